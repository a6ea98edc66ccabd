/*
 * Robolectric tests of the calculator list, one calculator's screen and the metric converter. open
 * types the given inputs into a CalcActivity form in order and presses Calculate, and result does
 * this for a list position and returns the result text. The tests fix the list positions: 0
 * converter, 1 basal expenditure, 2 bicarbonate, 3 BMI and BSA, 4 MAP, 5 corrected calcium.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    private static CalcActivity open(Intent intent, String... inputs) {
        CalcActivity calc = Robolectric.buildActivity(CalcActivity.class, intent).setup().get();
        ViewGroup form = (ViewGroup) calc.findViewById(R.id.calc_form);
        // The form's children include the labels, so only the EditText children take inputs, each
        // taking the next one in turn.
        int field = 0;
        for (int i = 0; i < form.getChildCount(); i++)
            if (form.getChildAt(i) instanceof EditText)
                ((EditText) form.getChildAt(i)).setText(inputs[field++]);
        // Fails when the number of inputs differs from the number of fields: too many fail here,
        // and too few throw earlier while indexing inputs.
        assertEquals(inputs.length, field);
        calc.findViewById(R.id.calc_button_calculate).performClick();
        return calc;
    }

    private static String result(int position, String... inputs) {
        // CalcActivity reads the list position from the calculator extra, with 0 as the default.
        Intent intent = new Intent().putExtra("calculator", position);
        return open(intent, inputs).resultText.getText().toString();
    }

    @Test
    public void listTapOpensTheCalculatorWhoseResultAndFormulaSwitch() {
        ClinicalCalculatorsActivity list = Robolectric.buildActivity(ClinicalCalculatorsActivity.class).setup().get();
        ListView rows = list.getListView();
        // Six calculators are listed, and row 3 is BMI and BSA.
        assertEquals(6, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(3, null, rows);
        assertEquals("BMI and BSA", ((TextView) row.findViewById(R.id.name_text)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.description_text)).getText().length() > 0);

        shadowOf(rows).performItemClick(3);
        // The started intent carries position 3, and 70 kg with 175 cm give a BMI of 22.9 and a
        // BSA of 1.84.
        CalcActivity calc = open(shadowOf(list).getNextStartedActivity(), "70", "175");
        assertEquals("BMI: 22.9 kg/m\u00b2\nBSA: 1.84 m\u00b2", calc.resultText.getText().toString());

        TextView formula = (TextView) calc.findViewById(R.id.calc_formula_text);
        ((RadioGroup) calc.findViewById(R.id.calc_result_type)).check(R.id.formula_btn);
        assertEquals(View.VISIBLE, formula.getVisibility());
        assertEquals(View.GONE, calc.resultText.getVisibility());
        assertTrue(formula.getText().toString().startsWith("BMI = kg / m"));
        // Calculate switches the view back to the result.
        calc.findViewById(R.id.calc_button_calculate).performClick();
        assertEquals(View.VISIBLE, calc.resultText.getVisibility());
        assertEquals(View.GONE, formula.getVisibility());

        calc.findViewById(R.id.calc_button_converter).performClick();
        assertEquals(SimpleConverter.class.getName(), shadowOf(calc).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachCalculatorGivesItsWorkedExample() {
        // Position 0 has no inputs and returns its list of conversions.
        assertTrue(result(0).contains("Celsius to Fahrenheit: C x 1.8 + 32"));
        // 70 kg, 175 cm and 30 years give 1701.875 and 1507.98 before rounding.
        assertEquals("Men: 1702 kcal/day\nWomen: 1508 kcal/day", result(1, "70", "175", "30"));
        assertEquals("HCO3 deficit: 350.0 mEq", result(2, "70", "14"));
        assertEquals("MAP: 93.3 mmHg", result(4, "120", "80"));
        assertEquals("Corrected calcium: 9.6 mg/dL", result(5, "8.0", "2.0"));
    }

    @Test
    public void anEmptyOrWrongInputGivesAMessage() {
        // Inputs are checked in order: an empty weight gives the enter message before height is
        // read, and text that Double.parseDouble rejects names that input.
        assertEquals("Please enter weight (kg).", result(3, "", "175"));
        assertEquals("height (cm) is not a number.", result(3, "70", "abc"));
    }

    @Test
    public void converterShowsTheUnitsAndConvertsOnlyNumbers() {
        SimpleConverter converter = Robolectric.buildActivity(SimpleConverter.class).setup().get();
        Spinner options = (Spinner) converter.findViewById(R.id.converter_spinner_options);
        EditText input = (EditText) converter.findViewById(R.id.converter_edit_text_input);
        View convert = converter.findViewById(R.id.converter_button_convert);

        // The spinner's selection listener runs from the main looper, so the looper is idled
        // before the unit labels are checked.
        options.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Celsius", converter.fromTypeView.getText().toString());
        assertEquals("Fahrengeit", converter.toTypeView.getText().toString());
        input.setText("37");
        convert.performClick();
        // 37 x 1.8 + 32 = 98.6, compared with a tolerance because the text is parsed back to a
        // double.
        assertEquals(98.6, Double.parseDouble(converter.resultView.getText().toString()), 1e-6);

        options.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        input.setText("212");
        convert.performClick();
        // Option 0 converts back: (212 - 32) / 1.8 = 100.
        assertEquals(100.0, Double.parseDouble(converter.resultView.getText().toString()), 1e-6);

        options.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kg", converter.fromTypeView.getText().toString());
        input.setText("10");
        convert.performClick();
        // 10 kg x 2.20 shows as 22.0.
        assertEquals("22.0", converter.resultView.getText().toString());
        input.setText("abc");
        convert.performClick();
        // Input that is not a number leaves the previous result text as it was.
        assertEquals("22.0", converter.resultView.getText().toString());

        options.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        input.setText("2");
        convert.performClick();
        // Option 9 multiplies by 28.35, the ounces to grams factor, so 2 gives 56.7.
        assertEquals(56.7, Double.parseDouble(converter.resultView.getText().toString()), 1e-3);
    }
}

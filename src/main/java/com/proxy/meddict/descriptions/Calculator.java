package com.proxy.meddict.descriptions;

import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One clinical calculator: its name and description for the list, and for its screen the number
 * inputs, the formula text and the calculation.
 */
public abstract class Calculator {

    private final String[] inputNames;

    private EditText[] inputs;

    protected Calculator(String... inputNames) {
        this.inputNames = inputNames;
        // Only addInputs fills these slots, so calculate must not run before it.
        inputs = new EditText[inputNames.length];
    }

    public abstract String getName();

    public abstract String getDescription();

    public abstract String getFormula();

    /**
     * Gives the result text for the entered values, in the order of the input names.
     */
    protected abstract String compute(double[] values);

    /**
     * Adds a label and a number field for each input to the form.
     */
    public final void addInputs(LinearLayout form) {
        for (int i = 0; i < inputNames.length; i++) {
            TextView label = new TextView(form.getContext());
            label.setText(inputNames[i]);
            form.addView(label);

            inputs[i] = new EditText(form.getContext());
            // No signed flag, so the keyboard offers no minus sign.
            inputs[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            form.addView(inputs[i]);
        }
    }

    /**
     * Reads every input and gives the result text, or a short message naming the first input that
     * is empty or not a number.
     */
    public final String calculate() {
        double[] values = new double[inputNames.length];
        for (int i = 0; i < inputNames.length; i++) {
            // Trimmed, so a field holding only spaces counts as empty.
            String text = inputs[i].getText().toString().trim();
            if (text.length() == 0)
                return "Please enter " + inputNames[i] + ".";
            try {
                // parseDouble also accepts forms like "1e3", "NaN" and "Infinity".
                values[i] = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                return inputNames[i] + " is not a number.";
            }
        }
        // Reached only when every input parsed; the values stand in the order of the input names.
        return compute(values);
    }
}

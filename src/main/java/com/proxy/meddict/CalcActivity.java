package com.proxy.meddict;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.proxy.meddict.descriptions.Calculator;

/**
 * Screen of one calculator: its inputs, Calculate, the Result and Formula switch, and the Metric
 * converter button.
 */
public class CalcActivity extends JActivity {

	// The calculator at the list position passed in the "calculator" extra
	Calculator calculator;

	/**
	 * Package-visible: ShowResultListener and the tests read it.
	 */
	TextView resultText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.calc);

		// Same adapter order as the list that sent the position. A missing extra gives position 0,
		// the metric converter, which has no inputs.
		calculator = (Calculator) new DescriptionListAdapter().getItem(getIntent().getIntExtra("calculator", 0));
		((TextView) findViewById(R.id.calc_name)).setText(calculator.getName());
		// The fields must exist before Calculate is pressed, since calculate reads every one of
		// them.
		calculator.addInputs((LinearLayout) findViewById(R.id.calc_form));

		// The result and formula texts are tagged with the ids of the buttons that show them
		resultText = (TextView) findViewById(R.id.calc_result_text);
		resultText.setTag(R.id.result_btn);
		TextView formulaText = (TextView) findViewById(R.id.calc_formula_text);
		formulaText.setText(calculator.getFormula());
		formulaText.setTag(R.id.formula_btn);

		RadioGroup resultType = (RadioGroup) findViewById(R.id.calc_result_type);
		resultType.setOnCheckedChangeListener(new ResultTypeListener(this));

		// Calculate also switches the view back to the result, even while Formula is checked.
		findViewById(R.id.calc_button_calculate).setOnClickListener(new ShowResultListener(this, resultType));
		findViewById(R.id.calc_button_converter).setOnClickListener(new OpenConverterListener(this));
	}

}

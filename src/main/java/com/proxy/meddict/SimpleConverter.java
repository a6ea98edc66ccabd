package com.proxy.meddict;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unit converter. The spinner option text is the key into conversionFactors and also supplies the
 * unit labels.
 */
public class SimpleConverter extends Activity {
	
	// Conversion factors for different measurements, entry format: "Converting from to"-"conversion factor"
	HashMap conversionFactors;
	
	private Spinner optionsSpinner;
	private Button convertButton;
	EditText inputEdit;
	// Contains measurement types and result
	TextView resultView, fromTypeView, toTypeView;
	
	String[] conversionOptions = {"Fahrengeit to Celsius", "Celsius to Fahrengeit", "Kg to Lbs", "Lbs to Kg", "Cm to Inches",
			"Inches to Cm", "Galoons to Litres","Litres to Galoons", "Grams to Ounces", "Ounces to Grams"};
	
	// Range of conversion option that does not require a factor - for the fahrengeit to celsius conversions
	
	int selectedIndex = 2;
	/**
	 * Stays 0 until the listeners set it. They are not part of the class itself.
	 */
	float factor;
	
	// Shows the source and target unit names of the given conversion option
	static void showUnitNames(SimpleConverter converter, String option) {
		// Captures the two words around " to ". For "Kg to Lbs" the labels become "Kg" and "Lbs".
		// The last match wins.
		Matcher matcher = Pattern.compile("([A-Za-z]*) to ([A-Za-z]*)").matcher(option);
		while (matcher.find()) {
			converter.fromTypeView.setText(matcher.group(1));
			converter.toTypeView.setText(matcher.group(2));
		}
	}
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.converter);
        setTitle("Metric Converter");
        
        // Set main header text to be centered
		// The title is found by its id, as JActivity finds it.
		TextView titleTextView = (TextView)getWindow().getDecorView().findViewById(android.R.id.title);
		titleTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        
        // Conversion factors keyed by the conversion option name
        conversionFactors = new HashMap();
        // Rounded factors. For example, 10 Kg gives 10 × 2.20 = 22.0 Lbs. The two temperature
        // options have no entry here.
        conversionFactors.put("Kg to Lbs", "2.20");
        conversionFactors.put("Lbs to Kg", "0.45");
        conversionFactors.put("Cm to Inches", "0.40");
        conversionFactors.put("Inches to Cm", "2.50");
        conversionFactors.put("Galoons to Litres", "3.85");
        conversionFactors.put("Litres to Galoons", "0.26");
        conversionFactors.put("Grams to Ounces", "0.035");
        conversionFactors.put("Ounces to Grams", "28.35");
        
        resultView = (TextView)findViewById(R.id.converter_text_view_result);
        fromTypeView = (TextView)findViewById(R.id.converter_text_view_type_from);
        toTypeView = (TextView)findViewById(R.id.converter_text_view_type_to);
        
        // Bind spinner to an adapter
        optionsSpinner = (Spinner)findViewById(R.id.converter_spinner_options);
        ArrayAdapter optionsAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, conversionOptions);
        // Adjust spinner list view
        optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        optionsSpinner.setAdapter(optionsAdapter);
        
        // Listen to the selection of different items
        optionsSpinner.setOnItemSelectedListener(new ConverterSelectListener(this));
        
        inputEdit = (EditText)findViewById(R.id.converter_edit_text_input);
        convertButton = (Button)findViewById(R.id.converter_button_convert);
        convertButton.setOnClickListener(new ConvertClickListener(this));

	}

}

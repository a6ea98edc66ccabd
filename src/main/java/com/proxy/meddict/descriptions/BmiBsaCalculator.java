/*
 * Gives BMI and Mosteller BSA in one result text from weight (kg) and height (cm).
 */
package com.proxy.meddict.descriptions;

import java.util.Locale;

/**
 * Body mass index and body surface area (Mosteller) from weight and height.
 */
public final class BmiBsaCalculator extends Calculator {

    public BmiBsaCalculator() {
        super("weight (kg)", "height (cm)");
    }

    @Override
    public String getName() {
        return "BMI and BSA";
    }

    @Override
    public String getDescription() {
        return "Body mass index and body surface area (Mosteller) from weight and height.";
    }

    @Override
    public String getFormula() {
        return "BMI = kg / m\u00b2\nBSA (m\u00b2) = \u221a(cm x kg / 3600)";
    }

    @Override
    protected String compute(double[] values) {
        // Height comes in cm but BMI needs metres, so 175 becomes 1.75 and BMI = 70 / 3.0625 =
        // 22.9.
        double metres = values[1] / 100.0;
        double bmi = values[0] / (metres * metres);
        // BSA takes the cm value as it is: sqrt(175 x 70 / 3600) = sqrt(3.403) = 1.84.
        double bsa = Math.sqrt(values[1] * values[0] / 3600.0);
        return String.format(Locale.US, "BMI: %.1f kg/m\u00b2\nBSA: %.2f m\u00b2", bmi, bsa);
    }
}

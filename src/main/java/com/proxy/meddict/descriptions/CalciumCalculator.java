/*
 * Corrects total serum calcium for albumin, adding 0.8 mg/dL for each g/dL that albumin falls
 * below 4.
 */
package com.proxy.meddict.descriptions;

import java.util.Locale;

/**
 * Serum calcium corrected for a low albumin.
 */
public final class CalciumCalculator extends Calculator {

    public CalciumCalculator() {
        super("calcium (mg/dL)", "albumin (g/dL)");
    }

    @Override
    public String getName() {
        return "Corrected calcium";
    }

    @Override
    public String getDescription() {
        return "Total serum calcium corrected for the albumin level.";
    }

    @Override
    public String getFormula() {
        return "Corrected Ca (mg/dL) = Ca + 0.8 x (4 - albumin (g/dL))";
    }

    @Override
    protected String compute(double[] values) {
        // values[0] is calcium and values[1] albumin, so 8.0 and 2.0 give 8.0 + 0.8 x 2 = 9.6. An
        // albumin above 4 lowers the result.
        return String.format(Locale.US, "Corrected calcium: %.1f mg/dL", values[0] + 0.8 * (4.0 - values[1]));
    }
}

/*
 * Computes the HCO3 deficit from weight and measured serum bicarbonate against a 24 mEq/L target.
 */
package com.proxy.meddict.descriptions;

import java.util.Locale;

/**
 * Bicarbonate deficit from weight and the measured serum bicarbonate.
 */
public final class BicarbonateCalculator extends Calculator {

    public BicarbonateCalculator() {
        super("weight (kg)", "measured HCO3 (mEq/L)");
    }

    @Override
    public String getName() {
        return "Bicarbonate deficit";
    }

    @Override
    public String getDescription() {
        return "Bicarbonate needed to bring serum HCO3 back to 24 mEq/L in metabolic acidosis.";
    }

    @Override
    public String getFormula() {
        return "HCO3 deficit (mEq) = 0.5 x kg x (24 - measured HCO3)";
    }

    @Override
    protected String compute(double[] values) {
        // values[0] is weight and values[1] the measured HCO3, so 70 kg at 14 mEq/L gives 0.5 x 70
        // x 10 = 350.0. A value above 24 gives a negative deficit.
        return String.format(Locale.US, "HCO3 deficit: %.1f mEq", 0.5 * values[0] * (24.0 - values[1]));
    }
}

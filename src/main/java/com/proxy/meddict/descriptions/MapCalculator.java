/*
 * Computes mean arterial pressure as the diastolic pressure plus a third of the pulse pressure.
 */
package com.proxy.meddict.descriptions;

import java.util.Locale;

/**
 * Mean arterial pressure from the systolic and diastolic pressures.
 */
public final class MapCalculator extends Calculator {

    public MapCalculator() {
        super("systolic pressure (mmHg)", "diastolic pressure (mmHg)");
    }

    @Override
    public String getName() {
        return "Mean arterial pressure";
    }

    @Override
    public String getDescription() {
        return "Average arterial pressure over one cardiac cycle, from systolic and diastolic pressure.";
    }

    @Override
    public String getFormula() {
        return "MAP = DBP + (SBP - DBP) / 3";
    }

    @Override
    protected String compute(double[] values) {
        // values[0] is systolic and values[1] diastolic, so 120 and 80 give 80 + 40 / 3 = 93.33,
        // shown as 93.3. Dividing by 3.0 keeps the fraction.
        return String.format(Locale.US, "MAP: %.1f mmHg", values[1] + (values[0] - values[1]) / 3.0);
    }
}

/*
 * Gives basal energy expenditure for men and for women at once, from weight, height and age read
 * in that input order.
 */
package com.proxy.meddict.descriptions;

import java.util.Locale;

/**
 * Basal energy expenditure by the Harris-Benedict equations, for men and for women.
 */
public final class BasalExpenditureCalculator extends Calculator {

    public BasalExpenditureCalculator() {
        super("weight (kg)", "height (cm)", "age (years)");
    }

    @Override
    public String getName() {
        return "Basal energy expenditure";
    }

    @Override
    public String getDescription() {
        return "Daily resting energy need (Harris-Benedict) from weight, height and age.";
    }

    @Override
    public String getFormula() {
        return "Men: 66.5 + 13.75 x kg + 5.003 x cm - 6.755 x years\n"
                + "Women: 655.1 + 9.563 x kg + 1.850 x cm - 4.676 x years\n(kcal/day)";
    }

    @Override
    protected String compute(double[] values) {
        // With 70 kg, 175 cm and 30 years: 66.5 + 962.5 + 875.525 - 202.65 = 1701.875, shown as
        // 1702.
        double men = 66.5 + 13.75 * values[0] + 5.003 * values[1] - 6.755 * values[2];
        // With the same inputs: 655.1 + 669.41 + 323.75 - 140.28 = 1507.98, shown as 1508.
        double women = 655.1 + 9.563 * values[0] + 1.850 * values[1] - 4.676 * values[2];
        return String.format(Locale.US, "Men: %.0f kcal/day\nWomen: %.0f kcal/day", men, women);
    }
}

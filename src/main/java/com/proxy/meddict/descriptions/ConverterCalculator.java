package com.proxy.meddict.descriptions;

/**
 * Entry for the metric converter: it has no inputs, and its result and formula list the
 * conversions that the converter screen makes.
 */
public final class ConverterCalculator extends Calculator {

    /**
     * These factors are only text here; none of the code in this class converts anything.
     */
    private static final String CONVERSIONS = "Fahrenheit to Celsius: (F - 32) / 1.8\n"
            + "Celsius to Fahrenheit: C x 1.8 + 32\n"
            + "Kg to Lbs: x 2.20\nLbs to Kg: x 0.45\n"
            + "Cm to Inches: x 0.40\nInches to Cm: x 2.50\n"
            + "Gallons to Litres: x 3.85\nLitres to Gallons: x 0.26\n"
            + "Grams to Ounces: x 0.035\nOunces to Grams: x 28.35";

    @Override
    public String getName() {
        return "Metric converter";
    }

    @Override
    public String getDescription() {
        return "Temperature, weight, length and volume units; open it with the Metric converter button.";
    }

    @Override
    public String getFormula() {
        return CONVERSIONS;
    }

    @Override
    protected String compute(double[] values) {
        // Reached right away with an empty array, since this calculator has no inputs.
        return CONVERSIONS;
    }
}

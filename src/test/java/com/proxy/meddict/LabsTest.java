/*
 * Robolectric tests of the lab list and a single lab screen. The list shortens long descriptions,
 * and tapping a row starts CommonLab with the intent under test. The lab's seek bar maps its
 * position to a value and a status line.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertEquals;
import static com.proxy.meddict.AppStarter.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabsTest {

    /**
     * Sets the bar, then sends the stop-tracking callback a real drag sends on release; the status
     * text is read after that callback.
     */
    private static String statusAt(CommonLab lab, SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        return lab.statusText.getText().toString();
    }

    @Test
    public void labListCutsDescriptionsAndTapOpensTheLabWhoseBarTellsTheRange() throws Exception {
        AppStarter.start();
        CommonLabsActivity labs = Robolectric.buildActivity(CommonLabsActivity.class).setup().get();
        ListView list = labs.getListView();
        assertEquals(8, list.getAdapter().getCount());
        android.view.View potassium = list.getAdapter().getView(1, null, list);
        assertEquals("Potassium", text(potassium, R.id.name_text));
        // This description runs past 20 words, so only the first 20 are kept and an ellipsis is
        // added: "values..." is the twentieth.
        assertEquals("Potassium is the main intracellular cation and is essential for normal heart and muscle"
                + " function. Both high and low values...", text(potassium, R.id.description_text));
        // Fewer than 20 words stay whole
        assertEquals("Waste product of muscle metabolism cleared by the kidneys; used to estimate the glomerular"
                + " filtration rate.", text(list.getAdapter().getView(4, null, list), R.id.description_text));

        shadowOf(list).performItemClick(1);
        Intent open = shadowOf(labs).getNextStartedActivity();
        assertEquals(CommonLab.class.getName(), open.getComponent().getClassName());

        CommonLab lab = Robolectric.buildActivity(CommonLab.class, open).setup().get();
        assertEquals("mmol/L", text(lab.getWindow().getDecorView(), R.id.lab_unit));
        assertEquals("Normal", lab.statusText.getText().toString());
        SeekBar bar = (SeekBar) lab.findViewById(R.id.lab_seek_bar);
        assertEquals(100, bar.getMax());
        // The bar runs 0 to 100 and starts at 43; the value is progress divided by ten, so 47
        // shows 4.7.
        assertEquals(43, bar.getProgress());

        bar.setProgress(47);
        assertEquals("4.7", lab.valueView.getText().toString());
        // Both 35 and 50 count as normal, while 34 is low and 51 high, so both ends of the 3.5 to
        // 5.0 range are inclusive.
        assertEquals("Normal", statusAt(lab, bar, 35));
        assertEquals("Normal", statusAt(lab, bar, 50));
        assertEquals("Low: Diuretics, vomiting, diarrhea, insulin therapy", statusAt(lab, bar, 34));
        assertEquals("High: Kidney failure, ACE inhibitors, acidosis, hemolyzed sample", statusAt(lab, bar, 51));
    }
}

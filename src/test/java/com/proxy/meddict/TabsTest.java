/*
 * Robolectric tests of the bacteria, antibiotics and diseases tabs. Each test starts the app
 * first, so the tables hold the data, then builds one tab activity and taps rows. The helpers read
 * rows straight from the adapter and reach the activity's content frame, where the tapped row's
 * detail panel is checked.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.proxy.meddict.AppStarter.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * Starting the app fills the tables that each tab screen lists.
     */
    @Before
    public void startApp() throws Exception {
        AppStarter.start();
    }

    private static ListView list(Activity activity) {
        return (ListView) activity.findViewById(R.id.view_list);
    }

    /**
     * Builds a fresh row view with no recycling, so reading it does not depend on the list having
     * been laid out.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Returns the activity's content frame, whose first child is the screen's root; for bacteria
     * that is a SwipeViewFlipper.
     */
    private static ViewGroup flipper(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Sends only the key-down event of a back press.
     */
    private static void back(Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void bacteriaListTapShowsThePanelAndBackReturns() {
        BacteriaActivity bacteria = Robolectric.buildActivity(BacteriaActivity.class).setup().get();
        ListView list = list(bacteria);
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("Escherichia coli", text(row(list, 2), R.id.name_text));
        assertTrue(text(row(list, 2), R.id.description_text).startsWith("Species: E. coli"));
        // A bacterium without species has no species line
        assertEquals(View.GONE, row(list, 7).findViewById(R.id.description_text).getVisibility());

        // The tap switches the flipper to page 1, the info panel.
        shadowOf(list).performItemClick(3);
        SwipeViewFlipper pages = (SwipeViewFlipper) flipper(bacteria).getChildAt(0);
        assertEquals(1, pages.getDisplayedChild());
        assertEquals("Pseudomonas aeruginosa", text(pages, R.id.head_text_bactery_info));
        assertTrue(text(pages, R.id.text_bactery_info).contains("Species: P. aeruginosa"));

        back(bacteria);
        assertEquals(0, pages.getDisplayedChild());

        // A panel bound before it is laid out shows the photo unscaled
        BacteriaInfoView unlaid = new BacteriaInfoView(bacteria);
        Bundle staph = new Bundle();
        staph.putInt("Id", 1);
        unlaid.bind(staph);
        assertEquals(View.VISIBLE, unlaid.getView().findViewById(R.id.image_bactery_info).getVisibility());
    }

    @Test
    public void eachGramTypeListsOnlyItsBacteria() {
        BacteriaActivity bacteria = Robolectric.buildActivity(BacteriaActivity.class).setup().get();
        Spinner types = (Spinner) bacteria.findViewById(R.id.spinner_bacteria_type);
        assertEquals("Gram-negative", types.getItemAtPosition(2).toString());
        // The counts are indexed by spinner position: 0 lists all 8 bacteria, and 1 to 4 list one
        // Gram type each.
        int[] counts = {8, 3, 2, 2, 1};
        // Position 0 is selected at start, and a Spinner reports only real changes, so counting
        // down from 4 makes every setSelection fire; idle runs the posted selection callback.
        for (int type = 4; type >= 0; type--) {
            types.setSelection(type);
            shadowOf(Looper.getMainLooper()).idle();
            BundleListAdapter adapter = (BundleListAdapter) list(bacteria).getAdapter();
            assertEquals(counts[type], adapter.getCount());
            // Position 0 lists every type, so only the other positions check TypeId.
            for (int i = 0; type > 0 && i < adapter.getCount(); i++)
                assertEquals(type, adapter.getBundle(i).getInt("TypeId"));
        }
    }

    @Test
    public void antibioticTapShowsOneBarPerCoveredGroupAndItsDiseaseText() {
        AntibioticsActivity antibiotics = Robolectric.buildActivity(AntibioticsActivity.class).setup().get();
        ListView list = list(antibiotics);
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("Vancomycin", text(row(list, 3), R.id.name_text));

        shadowOf(list).performItemClick(0);
        View panel = flipper(antibiotics);
        assertEquals("Amoxicillin", text(panel, R.id.head_text_antibiotic_info));
        ViewGroup bars = (ViewGroup) panel.findViewById(R.id.container_rating);
        // Amoxicillin covers four groups, one bar each: Streptococci 5, Enterococci 4, Haemophilus
        // 3 and any other 1.
        assertEquals(4, bars.getChildCount());
        for (int i = 0; i < bars.getChildCount(); i++) {
            // The label is trimmed, so spacing around it does not affect the match.
            String label = text(bars.getChildAt(i), R.id.rating_item_text).trim();
            float rating = ((RatingBar) bars.getChildAt(i).findViewById(R.id.rating_item_bar)).getRating();
            float expected = label.equals("Streptococci") ? 5 : label.equals("Enterococci") ? 4 : label.equals("Haemophilus") ? 3 : 1;
            assertEquals(label, expected, rating, 0);
        }
        assertTrue(text(panel, R.id.text_view_antibiotic_info_content).contains("pharyngitis"));

        // Back, then an antibiotic with no coverage text hides the bars
        back(antibiotics);
        shadowOf(list).performItemClick(7);
        // The same panel view is reused, so the bars fetched for Amoxicillin now show item 7's
        // state.
        assertEquals(View.GONE, bars.getVisibility());
    }

    @Test
    public void diseaseTapShowsOnlyTheSectionsItHas() {
        DiseasesActivity diseases = Robolectric.buildActivity(DiseasesActivity.class).setup().get();
        ListView list = list(diseases);
        ListAdapter adapter = list.getAdapter();
        assertEquals(7, adapter.getCount());
        assertEquals("Uncomplicated cystitis", text(row(list, 1), R.id.name_text));

        // The panel is fetched once before tapping and reused for each later tap.
        View panel = flipper(diseases);
        shadowOf(list).performItemClick(1);
        assertTrue(text(panel, R.id.disease_condition).contains("Uncomplicated cystitis"));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.disease_therapy).getVisibility());
        // Item 1 has therapy text but no allergy or important section, so those views are GONE.
        assertEquals(View.GONE, panel.findViewById(R.id.disease_allergy).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.disease_important).getVisibility());

        back(diseases);
        shadowOf(list).performItemClick(0);
        // Item 0 has both sections, which show again after the panel is bound anew.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.disease_allergy).getVisibility());
        assertTrue(text(panel, R.id.disease_important).contains("Important:"));
    }
}

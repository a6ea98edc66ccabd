/*
 * Application subclass holding two pieces of static state. The first is the application context,
 * stored in onCreate. The second is a fixed, read-only list of slideshow items built once in a
 * static initializer. getItems returns that list to any caller, while getAppContext returns null
 * until the application's onCreate has run.
 */
package com.proxy.meddict;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Used to get application context elsewhere through a simple static call
// Collects images to be displayed in main slidehow
public class MedicalDictApp extends Application {

	/**
	 * Assigned only in onCreate.
	 */
	private static Context appContext;

	// List of items to be flipped through in the home view. Needs to be static,
	// because it is used in the static method for item placement
	private static final List<SlideshowItem> items;
	static {
		// Each item pairs a number with the drawable of the same suffix. The numbers skip 16, 26,
		// 44, 51, 56, 57 and 59, so the list holds 68 items and a list index differs from the item
		// number. For example, index 15 holds item 17.
		List<SlideshowItem> tmp = new ArrayList<SlideshowItem>();
		
		tmp.add(new SlideshowItem(1, R.drawable.b_1));
		tmp.add(new SlideshowItem(2, R.drawable.b_2));
		tmp.add(new SlideshowItem(3, R.drawable.b_3));
		tmp.add(new SlideshowItem(4, R.drawable.b_4));
		tmp.add(new SlideshowItem(5, R.drawable.b_5));
		tmp.add(new SlideshowItem(6, R.drawable.b_6));
		tmp.add(new SlideshowItem(7, R.drawable.b_7));
		tmp.add(new SlideshowItem(8, R.drawable.b_8));
		tmp.add(new SlideshowItem(9, R.drawable.b_9));
		tmp.add(new SlideshowItem(10, R.drawable.b_10));
		tmp.add(new SlideshowItem(11, R.drawable.b_11));
		tmp.add(new SlideshowItem(12, R.drawable.b_12));
		tmp.add(new SlideshowItem(13, R.drawable.b_13));
		tmp.add(new SlideshowItem(14, R.drawable.b_14));
		tmp.add(new SlideshowItem(15, R.drawable.b_15));
		tmp.add(new SlideshowItem(17, R.drawable.b_17));
		tmp.add(new SlideshowItem(18, R.drawable.b_18));
		tmp.add(new SlideshowItem(19, R.drawable.b_19));
		tmp.add(new SlideshowItem(20, R.drawable.b_20));
		tmp.add(new SlideshowItem(21, R.drawable.b_21));
		tmp.add(new SlideshowItem(22, R.drawable.b_22));
		tmp.add(new SlideshowItem(23, R.drawable.b_23));
		tmp.add(new SlideshowItem(24, R.drawable.b_24));
		tmp.add(new SlideshowItem(25, R.drawable.b_25));
		tmp.add(new SlideshowItem(27, R.drawable.b_27));
		tmp.add(new SlideshowItem(28, R.drawable.b_28));
		tmp.add(new SlideshowItem(29, R.drawable.b_29));
		tmp.add(new SlideshowItem(30, R.drawable.b_30));
		tmp.add(new SlideshowItem(31, R.drawable.b_31));
		tmp.add(new SlideshowItem(32, R.drawable.b_32));
		tmp.add(new SlideshowItem(33, R.drawable.b_33));
		tmp.add(new SlideshowItem(34, R.drawable.b_34));
		tmp.add(new SlideshowItem(35, R.drawable.b_35));
		tmp.add(new SlideshowItem(36, R.drawable.b_36));
		tmp.add(new SlideshowItem(37, R.drawable.b_37));
		tmp.add(new SlideshowItem(38, R.drawable.b_38));
		tmp.add(new SlideshowItem(39, R.drawable.b_39));
		
		tmp.add(new SlideshowItem(40, R.drawable.b_40));
		tmp.add(new SlideshowItem(41, R.drawable.b_41));
		tmp.add(new SlideshowItem(42, R.drawable.b_42));
		tmp.add(new SlideshowItem(43, R.drawable.b_43));
		tmp.add(new SlideshowItem(45, R.drawable.b_45));
		tmp.add(new SlideshowItem(46, R.drawable.b_46));
		tmp.add(new SlideshowItem(47, R.drawable.b_47));
		tmp.add(new SlideshowItem(48, R.drawable.b_48));
		tmp.add(new SlideshowItem(49, R.drawable.b_49));
		tmp.add(new SlideshowItem(50, R.drawable.b_50));		
		tmp.add(new SlideshowItem(52, R.drawable.b_52));		
		tmp.add(new SlideshowItem(53, R.drawable.b_53));		
		
		tmp.add(new SlideshowItem(54, R.drawable.b_54));		
		tmp.add(new SlideshowItem(55, R.drawable.b_55));
		tmp.add(new SlideshowItem(58, R.drawable.b_58));
		tmp.add(new SlideshowItem(60, R.drawable.b_60));
		tmp.add(new SlideshowItem(61, R.drawable.b_61));
		tmp.add(new SlideshowItem(62, R.drawable.b_62));
		tmp.add(new SlideshowItem(63, R.drawable.b_63));
		tmp.add(new SlideshowItem(64, R.drawable.b_64));
		tmp.add(new SlideshowItem(65, R.drawable.b_65));
		tmp.add(new SlideshowItem(66, R.drawable.b_66));
		tmp.add(new SlideshowItem(67, R.drawable.b_67));
		tmp.add(new SlideshowItem(68, R.drawable.b_68));
		tmp.add(new SlideshowItem(69, R.drawable.b_69));
		
		tmp.add(new SlideshowItem(70, R.drawable.b_70));
		tmp.add(new SlideshowItem(71, R.drawable.b_71));
		tmp.add(new SlideshowItem(72, R.drawable.b_72));
		tmp.add(new SlideshowItem(73, R.drawable.b_73));
		tmp.add(new SlideshowItem(74, R.drawable.b_74));
		tmp.add(new SlideshowItem(75, R.drawable.b_75));
		

		// The wrapper makes add or remove throw UnsupportedOperationException. Since tmp is not
		// kept elsewhere, the size stays 68 for wrap-around index math.
		items = Collections.unmodifiableList(tmp);
	}
	
	public static Context getAppContext() {
		return appContext;
	}
	
	// Used to set images for the home flipper page
	public static List<SlideshowItem> getItems() {

		// Every call returns the same shared, unmodifiable list.
		return items;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The application context is stored rather than this.
		appContext = this.getApplicationContext();
	}

}

package com.proxy.meddict;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

/**
 * Shows the slideshow in a circle using a few child pages. Each page's tag holds the index of the
 * item it shows, and the hidden pages are refilled after every animation.
 */
public class JViewFlipper extends ViewFlipper implements Animation.AnimationListener {

	// Posted once the view size is known
	private Runnable initRunnable = new FlipperStartRunnable(this);

	// Flip function the flipper will run when autoflip is enabled
	private Runnable autoFlipRunnable = new FlipperTickRunnable(this);

	Handler handler = new Handler();
	private boolean autoFlipping = false;

	private View.OnClickListener itemClickListener = null;

	private Animation slideInLeft = AnimationUtils.loadAnimation(getContext(),
			R.anim.slide_left_in);
	private Animation slideOutLeft;

	private Animation slideInRight;
	private Animation slideOutRight;

	// Detects left-right swipes
	GestureDetector gestureDetector;

	public JViewFlipper(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Only the two "in" animations get this listener, so onAnimationEnd runs once per flip,
		// not twice.
		slideInLeft.setAnimationListener(this);
		slideOutLeft = AnimationUtils.loadAnimation(getContext(),
				R.anim.slide_left_out);
		slideInRight = AnimationUtils.loadAnimation(getContext(),
				R.anim.slide_right_in);
		slideInRight.setAnimationListener(this);
		slideOutRight = AnimationUtils.loadAnimation(getContext(),
				R.anim.slide_right_out);

		// Load the gesture detector for slide detection
		gestureDetector = new GestureDetector(new FlingGestureListener(this));

		setOnTouchListener(new FlipperTouchListener(this));

	}

	/*
	 * Returns an index of an item after a given index within the list, circling
	 * over the ends of the list
	 */
	private static int nextIndex(int curIndex) {
		// Wraps around the list. With 68 items, the index after 67 is 0. An empty list would
		// divide by zero here.
		return (curIndex + 1) % MedicalDictApp.getItems().size();
	}

	/*
	 * Fills one of the flipper pages with the item specified at index
	 */
	final void fillPage(int pageIndex, int itemIndex) {

		// Both indexes must be in range: the page among the children, the item among the items.
		if ((pageIndex < 0) || (pageIndex >= this.getChildCount())
				|| (itemIndex < 0) || (itemIndex >= MedicalDictApp.getItems().size()))
			return;

		ViewGroup pageToFill = (ViewGroup) this.getChildAt(pageIndex);

		// The page tag must parse as an integer, otherwise this throws. When the tag already
		// matches, the page is not rebuilt.
		if (Integer.parseInt(pageToFill.getTag().toString()) != itemIndex) {
			pageToFill.setTag(itemIndex);

			pageToFill.removeAllViews();
			pageToFill.addView(MedicalDictApp.getItems().get(itemIndex)
					.createView(this.getContext(), this, itemClickListener));

		}

	}

	/*
	 * Returns an index of an item preceeding one given item within the list
	 * circling over the ends of the list
	 */
	private static int previousIndex(int item) {
		// Wraps backwards, so the index before 0 is size - 1.
		return (item > 0) ? item - 1 : MedicalDictApp.getItems().size() - 1;
	}

	/*
	 * Function to make the flipper flip to the next item with correct
	 * animations
	 */
	public final void showNextPage() {
		this.setInAnimation(slideInLeft);
		this.setOutAnimation(slideOutLeft);

		this.showNext();

	}

	/*
	 * Sets the click listener passed to the flipper items as they are created
	 */
	public final void setItemClickListener(View.OnClickListener newListener) {
		itemClickListener = newListener;
	}

	/*
	 * Function to make the flipper flip back with animations that make
	 * it look like the user paged backwards
	 */

	public final void showPreviousPage() {
		this.setInAnimation(slideInRight);
		this.setOutAnimation(slideOutRight);

		this.showPrevious();
	}

	/*
	 * Makes the flipper start automatic rotation through the pictures
	 */
	public final void startAutoFlip() {
		if (!autoFlipping) {
			// Ticks every 5000 ms. The flag keeps a second post from being queued, which would
			// double the speed.
			handler.postDelayed(autoFlipRunnable, 5000);
			autoFlipping = true;
		}
	}

	/*
	 * Stops the flipper from auto rotating
	 */

	public final void stopAutoFlip() {
		if (autoFlipping) {
			handler.removeCallbacks(autoFlipRunnable);
			autoFlipping = false;
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {

		// Get the index of the item being displayed
		int curIndex = Integer.parseInt(getCurrentView().getTag().toString());

		// Based on flipper page currently being displayed, refill hidden pages
		switch (getDisplayedChild()) {

		// The cases assume three pages in a ring. The page after the shown one gets the next item
		// and the page before it gets the previous item, so a flip either way lands on filled
		// content.
		case 0:
			fillPage(1, nextIndex(curIndex));
			fillPage(2, previousIndex(curIndex));
			break;
		case 1:
			fillPage(0, previousIndex(curIndex));
			fillPage(2, nextIndex(curIndex));
			break;
		case 2:
			fillPage(0, nextIndex(curIndex));
			fillPage(1, previousIndex(curIndex));
			break;

		}

	}

	// Not using those two but you have to implement it
	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/*
	 * Runs when the layout size gets set
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

		super.onSizeChanged(w, h, oldw, oldh);

		// Queue images to be displayed in views of the flipper
		new Handler().postDelayed(initRunnable, 0);

	}
}

/*
 * Builds the detail panel for one bacterium. The constructor inflates the bactery_info layout and
 * keeps its heading, body text, image and content container, and bind fills them from a Bundle.
 * bind takes the heading from Name and finds the slideshow image whose tag equals Id. It scales
 * that image down to the container width when needed, and assembles the Species and Diseases
 * entries into indented HTML for the body. Sections whose keys are absent are left out, so the
 * same instance can be rebound for another record.
 */
package com.proxy.meddict;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public final class BacteriaInfoView extends InfoView {

    private TextView headText;

    private TextView bodyText;

    private ImageView photo;

    private LinearLayout contentContainer;

    public BacteriaInfoView(Context context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.bactery_info, null);

        headText = (TextView)view.findViewById(R.id.head_text_bactery_info);
        bodyText = (TextView)view.findViewById(R.id.text_bactery_info);
        photo = (ImageView)view.findViewById(R.id.image_bactery_info);
        contentContainer = (LinearLayout)view.findViewById(R.id.content_bactery_info);
    }

    public final void bind(Bundle bundle) {
        if(bundle.containsKey("Name")) {
            headText.setText(bundle.getString("Name"));
        }
        else {
            headText.setText("");
        }

        int id = bundle.getInt("Id");
        List<SlideshowItem> list = MedicalDictApp.getItems();
        // -1 means no slideshow item has a tag equal to Id. The first matching item supplies its
        // image resource; if none matches, the photo is hidden.
        int resId = -1;
        for(SlideshowItem item : list) {
            if(item.getTag() == id) {
                resId = item.getImageRes();
                break;
            }
        }
        if(resId != -1) {
            Bitmap bp = BitmapFactory.decodeResource(context.getResources(), resId);
            int bpWidth = bp.getWidth(), bpHeight = bp.getHeight();

            // Drops the previously shown bitmap from the view before the new one is assigned.
            photo.setImageBitmap(null);
            // Measured width is 0 until the container has been laid out; before that the bitmap is
            // shown unscaled.
            if(contentContainer.getMeasuredWidth() > 0 && bpWidth > contentContainer.getMeasuredWidth()) {
                // Scale is container width over bitmap width, applied to both sides to keep the
                // aspect ratio: an 800×600 bitmap in a 400-pixel container gives 0.5 and a 400×300
                // copy.
                double scale = (double)contentContainer.getMeasuredWidth() / bpWidth;
                Bitmap scaled = Bitmap.createScaledBitmap(bp, (int)Math.round(bpWidth * scale), (int)Math.round(bpHeight * scale), true);

                photo.setImageBitmap(scaled);
                /* The original is no longer shown once the scaled copy is displayed */
                bp.recycle();
            }
            else {
                photo.setImageBitmap(bp);
            }
            System.gc();

            photo.setVisibility(View.VISIBLE);
        }
        else {
            photo.setVisibility(View.GONE);
        }

        // Each section starts with four non-breaking spaces and a bold label. Two line breaks
        // separate the sections only when both exist, and with neither key the body is empty.
        String html = "";
        if(bundle.containsKey("Species")) {
            html = html + "&nbsp;&nbsp;&nbsp;&nbsp;<b>" + getContext().getString(R.string.species) + ":</b> " +
                   bundle.getString("Species");
        }

        if(bundle.containsKey("Diseases")) {

            if(html.length() > 0)
                html = html + "<br /><br />";

            html = html + "&nbsp;&nbsp;&nbsp;&nbsp;<b>" + getContext().getString(R.string.diseases) + ":</b> \n" +
                   bundle.getString("Diseases");
        }

        bodyText.setText(Html.fromHtml(html));
    }
}

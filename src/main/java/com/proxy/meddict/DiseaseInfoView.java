/*
 * Builds the detail panel for one disease. The constructor inflates the diseases_info layout and
 * keeps five text views, and bind fills them from a Bundle. Each field is written as indented HTML
 * with a bold localized label. Condition is always shown, while Pathogens, Therapy, Allergy and
 * Important are shown only when their keys exist and hidden otherwise.
 */
package com.proxy.meddict;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class DiseaseInfoView extends InfoView {

    private TextView conditionText;

    private TextView pathogensText;

    private TextView therapyText;

    private TextView allergyText;

    private TextView importantText;

    public DiseaseInfoView(Context context) {
        super(context);

        view = LayoutInflater.from(context).inflate(R.layout.diseases_info, null);

        conditionText = (TextView)view.findViewById(R.id.disease_condition);
        pathogensText = (TextView)view.findViewById(R.id.disease_pathogens);
        therapyText = (TextView)view.findViewById(R.id.disease_therapy);
        allergyText = (TextView)view.findViewById(R.id.disease_allergy);
        importantText = (TextView)view.findViewById(R.id.disease_important);
    }

    /**
     * Prefixes four non-breaking spaces and a bold label, so label Therapy and value x render as
     * an indented bold "Therapy: " followed by x; markup inside the value is rendered too.
     */
    private static void setLabeledHtml(TextView tv, String html, String label) {

        html = "&nbsp;&nbsp;&nbsp;&nbsp;<b>" + label + ": " + "</b>" + html;
        tv.setText(Html.fromHtml(html));
    }

    public final void bind(Bundle bundle) {

        // Condition has no containsKey check, so the bundle must hold it: a missing key gives null
        // and toString throws.
        setLabeledHtml(conditionText, bundle.get("Condition").toString(), getContext().getString(R.string.disease_condition));

        // Absent sections are hidden because the same views are rebound, and text from an earlier
        // record would otherwise stay visible.
        if(bundle.containsKey("Pathogens")) {
            setLabeledHtml(pathogensText, bundle.get("Pathogens").toString(), getContext().getString(R.string.disease_pathogens));
            pathogensText.setVisibility(View.VISIBLE);
        }
        else pathogensText.setVisibility(View.GONE);

        if(bundle.containsKey("Therapy")) {
            setLabeledHtml(therapyText, bundle.get("Therapy").toString(), getContext().getString(R.string.disease_therapy));
            therapyText.setVisibility(View.VISIBLE);
        }
        else therapyText.setVisibility(View.GONE);

        if(bundle.containsKey("Allergy")) {
            setLabeledHtml(allergyText, bundle.get("Allergy").toString(), getContext().getString(R.string.disease_allergy));
            allergyText.setVisibility(View.VISIBLE);
        }
        else allergyText.setVisibility(View.GONE);

        if(bundle.containsKey("Important")) {
            setLabeledHtml(importantText, bundle.get("Important").toString(), getContext().getString(R.string.disease_important));
            importantText.setVisibility(View.VISIBLE);
        }
        else importantText.setVisibility(View.GONE);
    }
}

// Stand-in for MPAndroidChart: the chart's legend, drawn as one column of circles and labels at the right, centred.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        CIRCLE
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT
    }

    public enum LegendOrientation {
        VERTICAL
    }

    public enum LegendVerticalAlignment {
        CENTER
    }

    public enum LegendHorizontalAlignment {
        RIGHT
    }

    private float formSize = 8f;
    private float formToTextSpace = 5f;

    /** The one layout there is: circle before text (form and direction), in a column at the right, centred. */
    public void setForm(LegendForm form) {
    }

    public void setDirection(LegendDirection direction) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    /** In dp. */
    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    /** In dp. */
    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }
}

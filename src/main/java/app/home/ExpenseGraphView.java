/*
 * Draws a weekly bar chart. setAdapter links a GraphAdapter and this view both ways, so the
 * adapter's refresh ends in refresh here, which only invalidates. onDraw then reads each day's
 * rate and scales that day's bar to it, and draws every bar at rate 0 while no adapter is set.
 */
package app.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.spend.DayAbbreviations;
import app.spend.DayNames;
import app.spend.Refreshable;

/**
 * Seven bars, Sunday to Saturday, each as high as its day's rate from the adapter, with the day
 * names under them.
 */
public final class ExpenseGraphView extends View implements Refreshable {
  public final DayNames dayNames = new DayAbbreviations();
  public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public GraphAdapter adapter;

  public ExpenseGraphView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedValue value = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
    barPaint.setColor(value.data);
    labelPaint.setTextAlign(Paint.Align.CENTER);
    labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    labelPaint.setColor(0xFF757575);
  }

  public void setAdapter(GraphAdapter adapter) {
    // Clearing the old adapter's back reference stops its refresh from redrawing this view.
    if (this.adapter != null) {
      this.adapter.view = null;
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.view = this;
    }
    invalidate();
  }

  @Override
  public void refresh() {
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Labels take a band one and a half text sizes tall at the bottom. Example: width 700, height
    // 300 and 24px text give a 36px band, 100px columns and a 264px bar area.
    float labelHeight = labelPaint.getTextSize() * 1.5f;
    float column = getWidth() / 7f;
    float barArea = getHeight() - labelHeight;
    for (int day = 1; day <= 7; day++) {
      float center = column * (day - 0.5f);
      int rate = adapter != null ? adapter.getRate(day) : 0;
      // Rate 50 on day 3 gives top 132 and a bar from x 225 to 275, half a column wide around 250;
      // a rate over 100 reaches above the view.
      float top = barArea - barArea * rate / 100f;
      canvas.drawRect(center - column / 4, top, center + column / 4, barArea, barPaint);
      canvas.drawText(dayNames.dayName(day), center, getHeight() - labelPaint.descent(), labelPaint);
    }
  }
}

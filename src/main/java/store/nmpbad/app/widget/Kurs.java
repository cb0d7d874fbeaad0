package store.nmpbad.app.widget;

import com.reactnativeandroidwidget.RNWidgetProvider;

/** Home screen widget class; all widget logic is in RNWidgetProvider */
public class Kurs extends RNWidgetProvider {}

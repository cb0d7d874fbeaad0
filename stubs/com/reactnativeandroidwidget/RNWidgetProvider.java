/*
 * Stand-in for RNWidgetProvider of the npm package react-native-android-widget, whose Android code
 * needs React Native's Android library and JS renderer; neither is served here nor runs on the JVM.
 */
package com.reactnativeandroidwidget;

import android.appwidget.AppWidgetProvider;

/**
 * The empty body leaves updates to AppWidgetProvider's no-op callbacks, whereas the package's
 * class forwards widget events to its JS task handler.
 */
public class RNWidgetProvider extends AppWidgetProvider {}

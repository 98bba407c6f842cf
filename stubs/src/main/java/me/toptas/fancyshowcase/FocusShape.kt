// Stand-in for FancyShowCaseView's FocusShape (me.toptas.fancyshowcase), which the registry does not
// serve: the outline of the highlighted area. Own code, written from the app's calls.
package me.toptas.fancyshowcase

enum class FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}

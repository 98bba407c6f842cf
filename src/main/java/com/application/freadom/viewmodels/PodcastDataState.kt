/*
 * Three states for a podcast data load: loading, success and error.
 */
package com.application.freadom.viewmodels

enum class PodcastDataState {
    LOADING, SUCCESS, ERROR
}

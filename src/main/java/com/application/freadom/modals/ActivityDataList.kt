package com.application.freadom.modals

/**
 * Data-binding holder of the to-do (activities) screen; the layout reads no value from it yet.
 */
class ActivityDataList

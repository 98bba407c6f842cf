/*
 * Holds one process-wide mutable flag, initially true, in a singleton object.
 */
package com.application.freadom.viewmodels

object Helper {
    var shouldLogoutOnUnAuthorisedError = true
}

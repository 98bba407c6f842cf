// Stand-in for firebase-common-ktx's Firebase object (com.google.firebase.ktx), the receiver of the
// Firebase Kotlin extensions (here: Remote Config's, see com.google.firebase.remoteconfig.ktx). Own
// code, written from the app's calls.
package com.google.firebase.ktx

object Firebase

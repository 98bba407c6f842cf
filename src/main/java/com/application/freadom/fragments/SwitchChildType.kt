/*
 * Sealed, so a when over it needs only SwitchChild and AddChild to be exhaustive; AddChild is a
 * single shared object.
 */
package com.application.freadom.fragments

import com.application.freadom.controller.database.entity.profile.User

/**
 * What a row of the child switch list asks for: switch to the given child, or add a child.
 */
sealed class SwitchChildType {
    data class SwitchChild(val selectedUser: User) : SwitchChildType()
    object AddChild : SwitchChildType()
}

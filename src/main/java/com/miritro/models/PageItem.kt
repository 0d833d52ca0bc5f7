/*
 * Holds a single page name as an immutable value that compares equal by content.
 */
package com.miritro.models

data class PageItem(
    val pageName:String
)

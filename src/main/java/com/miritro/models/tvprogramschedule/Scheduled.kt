/*
 * Keeps one list per weekday, each typed by its own day class of id and time.
 */
package com.miritro.models.tvprogramschedule

data class Scheduled(
    val _id: String,
    val friday: List<Friday>,
    val monday: List<Monday>,
    val saturday: List<Saturday>,
    val sunday: List<Sunday>,
    val thursday: List<Thursday>,
    val tuesday: List<Tuesday>,
    val wednesday: List<Wednesday>
)

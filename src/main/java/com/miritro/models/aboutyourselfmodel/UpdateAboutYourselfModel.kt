/*
 * Wraps a single UpdateAboutYourselfDataModel under a data field, so equality compares the nested
 * record.
 */
package com.miritro.models.aboutyourselfmodel

data class UpdateAboutYourselfModel(
    val data: UpdateAboutYourselfDataModel
)

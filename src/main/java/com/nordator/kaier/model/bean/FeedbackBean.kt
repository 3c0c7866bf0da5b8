/*
 * Carries two string lists without key annotations, so Gson matches them by property name.
 */
package com.nordator.kaier.model.bean

data class FeedbackBean(val categories:List<String>,val contacts:List<String>)

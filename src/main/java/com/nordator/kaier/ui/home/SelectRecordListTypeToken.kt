package com.nordator.kaier.ui.home

import com.google.gson.reflect.TypeToken
import com.nordator.kaier.model.response.SelectRecord

/**
 * @Classname SelectRecordListTypeToken
 */
class SelectRecordListTypeToken : TypeToken<List<SelectRecord>>()

package com.nordator.kaier.ui.home

import com.google.gson.reflect.TypeToken
import com.nordator.kaier.model.response.BannerResponseBean

/**
 * @Classname BannerListTypeToken
 */
class BannerListTypeToken : TypeToken<List<BannerResponseBean>>() {
}

package com.nordator.kaier.ui.match.visit

import com.nordator.kaier.adapter.visit.VisitPigeonAdapter

/**
 * 创建赛鸽列表适配器
 */
internal val adapterProvider: () -> VisitPigeonAdapter = {
    VisitPigeonAdapter()
}

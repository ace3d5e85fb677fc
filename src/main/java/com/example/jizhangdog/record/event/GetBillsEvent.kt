/*
 * Carries a bill list plus three preformatted amount strings for EventBus subscribers.
 */
package com.example.jizhangdog.record.event

import com.example.jizhangdog.record.bean.BillBean

class GetBillsEvent(
    var list: List<BillBean>,
    var totalFormat: String,
    var payFormat: String,
    var incomeFormat: String
) {
}

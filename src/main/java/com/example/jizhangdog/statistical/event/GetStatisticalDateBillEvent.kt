/*
 * Carries a filtered bill list together with net, spending and income totals, each already
 * formatted as a two-decimal string.
 */
package com.example.jizhangdog.statistical.event

import com.example.jizhangdog.record.bean.BillBean

class GetStatisticalDateBillEvent(
    list: List<BillBean>,
    totalFormat: String,
    payFormat: String,
    incomeFormat: String
) {
    var list: List<BillBean> = list
    var totalFormat: String = totalFormat
    var payFormat: String = payFormat
    var incomeFormat: String = incomeFormat
}

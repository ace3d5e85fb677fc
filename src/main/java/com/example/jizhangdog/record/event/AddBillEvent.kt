/*
 * Holds one mutable BillBean reference as an event payload.
 */
package com.example.jizhangdog.record.event

import com.example.jizhangdog.record.bean.BillBean

class AddBillEvent(
    var billBean: BillBean
) {
}

/*
 * Signals, after a bill reload, whether the database returned any records.
 */
package com.example.jizhangdog.statistical.event

class GetStatisticalBillEvent(haveData: Boolean) {
   var haveData: Boolean = haveData

}

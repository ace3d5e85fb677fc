/*
 * Carries the account book list that RecordModel posts to EventBus subscribers.
 */
package com.example.jizhangdog.record.event

import com.example.jizhangdog.record.bean.AccountBook

class GetBooksEvent(
    var accountBooks: List<AccountBook>
) {
}

/*
 * Holds one mutable AccountBookEntity reference as an event payload.
 */
package com.example.jizhangdog.record.event

import com.example.jizhangdog.record.room.AccountBookEntity

class AddBookEvent(
    var entity: AccountBookEntity
) {
}

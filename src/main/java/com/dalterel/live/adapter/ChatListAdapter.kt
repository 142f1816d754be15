/*
 * Binds each chat message into one TextView, choosing the background, text and colours from
 * ChatBean.type. Most types show white text; types 0 and 6 build a span with a coloured sender
 * name followed by the content. The constructor's IntArray supplies the colours picked at random
 * for type 0.
 */
package com.dalterel.live.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvefen.mvphelper.utils.SpanUtil
import com.dalterel.live.R
import com.dalterel.live.beans.ChatBean
import kotlin.random.Random

/***
 * 房间评论
 */
class ChatListAdapter(val list: IntArray) : BaseQuickAdapter<ChatBean, BaseViewHolder>(R.layout.item_live_chat) {

    override fun convert(helper: BaseViewHolder, item: ChatBean?) {
        val textView = helper.getView<TextView>(R.id.context)
        // A null item or an unlisted type matches no branch, so the recycled row keeps whatever it
        // showed before.
        when (item?.type) {
            1 -> {
                textView.setBackgroundResource(R.drawable.live_room_enter)
                textView.text = item.senderName + item.content
                textView.setTextColor(mContext.resources.getColor(R.color.white))
            }

            4 -> {
                textView.setBackgroundResource(R.drawable.live_room_attention)
                textView.text = item.senderName + item.content
                textView.setTextColor(mContext.resources.getColor(R.color.white))
            }

            5 -> {
                textView.setBackgroundResource(R.drawable.live_room_anchor)
                // Only type 5 puts a full-width colon between sender and content; types 1, 4 and
                // 15 join them directly.
                textView.text = item.senderName + "：" + item.content
                textView.setTextColor(mContext.resources.getColor(R.color.white))
            }

            0 -> {
                textView.setBackgroundResource(R.drawable.live_info_bg)
                // The index is 0 to 4, so the array needs at least five colours or this throws
                // ArrayIndexOutOfBoundsException.
                val color = list[Random.nextInt(5)]
                // Throws if senderName or content is null.
                val span = SpanUtil.getBuilder(item.senderName!!)
                span.setForegroundColor(color)//前景色
                span.append(" " + item.content!!)
                span.setForegroundColor(mContext.resources.getColor(R.color.white))
                span.into(textView)
            }

            -10 -> {
                textView.setBackgroundResource(R.drawable.live_room_anchor)
                // Type -10 shows only the content, with no sender name.
                val content = item.content!!
                textView.text = content
                textView.setTextColor(mContext.resources.getColor(R.color.white))
            }

            6 -> {
                textView.setBackgroundResource(R.drawable.live_info_bg)
                val span = SpanUtil.getBuilder(item.senderName!!)
                // Like type 0 but with a fixed colour and no space before the content.
                span.setForegroundColor(mContext.resources.getColor(R.color.self_qr))
                span.append(item.content!!)
                span.setForegroundColor(mContext.resources.getColor(R.color.white))
                span.into(textView)
            }

            12 -> {
                textView.setBackgroundResource(R.drawable.live_room_attention)
                // Type 12 shows the content without the sender name.
                textView.text = item.content
                textView.setTextColor(mContext.resources.getColor(R.color.white))
            }

            15 -> {
                textView.setBackgroundResource(R.drawable.live_room_praise)
                textView.text = item.senderName + item.content
                textView.setTextColor(mContext.resources.getColor(R.color.white))
            }
        }

    }
}

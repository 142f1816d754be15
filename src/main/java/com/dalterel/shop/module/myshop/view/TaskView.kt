/*
 * Callbacks for a task list: a page of tasks with a load-more flag, a failure flag, and follow or
 * unfollow results that carry the row position.
 */
package com.dalterel.shop.module.myshop.view

import com.dalterel.shop.module.myshop.entity.TaskListInfo

interface TaskView {

    fun getfail(flag: Boolean)

    fun getTaskListSuccess(info: TaskListInfo, isLoadMore: Boolean)

    fun goodsCollectSuccess(isGuanzhu: Boolean, position: Int)

    fun goodsRemoveSuccess(isGuanzhu: Boolean, position: Int)


}

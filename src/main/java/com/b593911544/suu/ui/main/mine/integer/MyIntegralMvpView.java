/*
 * Callbacks the points screen offers its presenter, one for task data and one for the sign-in
 * list.
 */
package com.b593911544.suu.ui.main.mine.integer;

import com.b593911544.suu.data.network.Sign;
import com.b593911544.suu.data.network.TaskResponse;
import com.b593911544.suu.ui.base.MvpView;

public interface MyIntegralMvpView extends MvpView {
    void updateTaskView(TaskResponse response);

    void updateSignListView(Sign sign);
}

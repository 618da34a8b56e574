/*
 * Timer task that eases a wheel view the remaining distance toward its centred item after release.
 * Each run moves 10% of the distance left, at least one pixel, and posts message 1000 to the
 * wheel's handler. It stops through cancelFuture and message 3000 once one pixel or less remains,
 * or when a non-looping wheel would pass its first or last item.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 抬手后滚轮自动滚动到居中位置的任务
 */
public final class WheelScrollTask extends TimerTask {

    //需要滚动的总距离
    public int initialDistance;
    //滑动中的剩余Y
    public int remainingDistance;
    //记录滚动步距
    public int scrollStep;


    public final WheelView wheelView;

    public WheelScrollTask(WheelView wheelView, int ys) {
        this.wheelView = wheelView;
        initialDistance = ys;
        // Integer.MAX_VALUE marks a task that has not run yet, so the first run copies
        // initialDistance in.
        remainingDistance = Integer.MAX_VALUE;
        scrollStep = 0;
    }

    @Override
    public final void run() {
        if (remainingDistance == Integer.MAX_VALUE) {
            //记录初始值
            remainingDistance = initialDistance;
        }

        //根据剩余Y轴长度计算本次滑动步长, remainingDistance * 0.1f 理解为每次滑动剩余Y轴的 10%作为本次滑动Y轴距离
        scrollStep = (int) (remainingDistance * 0.1f);

        // The int cast truncates toward zero, so small distances give 0. For example, remaining -9
        // gives -0.9, which truncates to 0 and is then forced to -1.
        if (scrollStep == 0) {
            //步长不足1像素时，按方向至少移动1像素
            if (remainingDistance < 0) {
                scrollStep = -1;
            } else {
                scrollStep = 1;
            }
        }
        //如果剩余距离绝对值小于等于1个像素，则结束滚动
        if (Math.abs(remainingDistance) <= 1) {
            // Ending is checked before moving, so the last pixel or less is never scrolled by this
            // task.
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + scrollStep);
            if (!wheelView.isLoop()) {
                float iHeight = wheelView.getItemHeight();

                // For example, initPosition 2, itemHeight 40 and 5 items give top -80 and bottom
                // 80; reaching either bound undoes this step.
                float top = -wheelView.getInitPosition() * iHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * iHeight;
                //超出上下边界时回退本次滚动并结束
                if (wheelView.getTotalScrollY() <= top
                        || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - scrollStep);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            // remainingDistance drops by the signed step, so it moves toward zero from either
            // direction. For example, 25 goes to 23 after a step of 2.
            wheelView.getHandler().sendEmptyMessage(1000);
            remainingDistance -= scrollStep;
        }
    }
}

/*
 * Keeps the most recently pushed elements in a fixed-capacity ring buffer, overwrites the oldest
 * once full, and reads them back oldest first. push writes to the slot after mIndex, then
 * updateStartIndex moves mStartIndex to the oldest element. get maps its index through
 * computeIndex, and size is derived from both indexes.
 */
package stack;

import java.util.Arrays;

/**
 * Descriptions:固定长度栈（队列）<p/>
 * 设计方案:
 * 1.此数据结构先进先出
 * 2.可以测量出长度
 */
public class FixedLengthStack<E> {
    private E[] mData;
    /**
     * Slot of the newest element; -1 until the first push.
     */
    private int mIndex = -1;
    /**
     * -1 when empty; 0 while filling or when the oldest element is in slot 0; otherwise the slot
     * holding the oldest element.
     */
    private int mStartIndex = -1;
    private int mCount;

    public FixedLengthStack(int count) {
        if (count < 1) {
            throw new IllegalArgumentException("mCount must > 0");
        }
        this.mCount = count;
        allocateData(count);
    }

    /**
     * 静态计算坐标位置
     *
     * @param index 真实想要取数的坐标
     *              0-----------------max
     *              H---------T
     *              np---------p
     *              3         1 0
     *              T表示指针已经指向数组尾
     * @return 实际取数的坐标
     */
    private int computeIndex(int index) {
        if (mStartIndex == 0) {
            return index;
        } else {
            if (mIndex == mCount - 1) {
                return index;
            } else {

                //判断倒数第一个滑动坐标在当前array坐标的位置是否小于当前元素，小于滑动坐标重新计算
                int computeIndex = mCount - (mCount - mIndex - 1) + index;
                if (computeIndex < mCount) {
                    return computeIndex;
                } else {
                    return index - (mCount - mIndex - 1);
                }
            }
        }
    }

    //申请长度
    private void allocateData(int count) {
        mData = (E[]) new Object[count];
    }


    /**
     * 设计开始计算 H为头部索引，T为尾部索引   mStartIndex表示截取的开始坐标
     * 0------max
     * HT
     * 0H----Tmax
     * 0T...H
     * 获取List数据时候要根据截取的开始坐标位置和长度来提取
     */
    private void updateStartIndex(int newIndex) {
        if (mStartIndex == -1) {
            mStartIndex = 0;
        } else {
            if (mStartIndex == 0) {
                // The first wrap (tail at the last slot, new write at slot 0) overwrites slot 0,
                // so the oldest element moves to slot 1.
                if (mIndex == mCount - 1 && newIndex == 0) {
                    mStartIndex = 1;
                }
            } else {
                // After a wrap, the slot just past the new write holds the oldest element,
                // wrapping to 0 at the end. Example: with capacity 3, a write at slot 1 sets the
                // start to 2.
                if (newIndex + 1 < mCount) {
                    mStartIndex = newIndex + 1;
                } else {
                    mStartIndex = 0;
                }
            }
        }
    }

    private int nextIndex(int index) {
        if (index == -1) {
            //表示栈无数据，默认从零开始
            return 0;
        } else {
            return index < mCount - 1 ? index + 1 : 0;
        }
    }

    /**
     * 从零开始取数
     */
    public E get(int index) {
        if (index >= mCount) {
            throw new IllegalArgumentException("max is--" + mCount + "--index is-->" + mIndex);
        }
        return mData[computeIndex(index)];
    }

    public void push(E e) {
          /*
         * 每次压栈只需要更新两个坐标
         * index    ：下一个栈元素坐标
         */
        int index = nextIndex(mIndex);
        mData[index] = e;
        updateStartIndex(index);
        mIndex = index;
    }

    public int size() {
        if (mStartIndex == -1) {
            return 0;
        }
        if (mStartIndex == 0) {
            return mIndex + 1;
        } else {
            //数组已满的场景
            if (mStartIndex - 1 == mIndex) {
                return mCount;
            } else if (mIndex > mStartIndex) {
                //尾部索引大于头部索引
                return mIndex - mStartIndex + 1;
            } else if (mIndex == mStartIndex) {
                return 1;
            } else {
                //头部索引大于尾部索引
                return mIndex + 1 + mCount - mStartIndex;
            }
        }
    }

    @Override
    public String toString() {
        return "FixedLengthStack{" +
                "mData=" + Arrays.toString(mData) +
                "--Size-->" + size() +
                "--mIndex-->" + mIndex +
                "--mStartIndex-->" + mStartIndex +
                '}';
    }

}

/*
 * Orders work news entries newest first by parsing create_date with TimeUtils.parseToLong. The raw
 * Comparator casts both arguments, so it accepts only NewsWorkInfo.WorkNewsEntity items.
 */
package com.meltatia.activity.news;

import com.meltatia.bean.NewsWorkInfo;
import com.meltatia.view.camera.utils.TimeUtils;

import java.util.Comparator;

class NewsTimeComparator implements Comparator {
        final NewsActivity activity;

        NewsTimeComparator(NewsActivity activity) {
            this.activity = activity;
        }

        /**
         * Descending order: if o1 parses to 2000 and o2 to 1000 the result is -1, so o1 sorts
         * first; equal times give 0.
         */
        public int compareByCreateDate(NewsWorkInfo.WorkNewsEntity o1, NewsWorkInfo.WorkNewsEntity o2){
            if (TimeUtils.parseToLong(o1.getCreate_date()) > TimeUtils.parseToLong(o2.getCreate_date())){
                return -1;
            } else if (TimeUtils.parseToLong(o1.getCreate_date()) < TimeUtils.parseToLong(o2.getCreate_date())){
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public int compare(Object lhs, Object rhs) {
            NewsWorkInfo.WorkNewsEntity one = (NewsWorkInfo.WorkNewsEntity) lhs;
            NewsWorkInfo.WorkNewsEntity two = (NewsWorkInfo.WorkNewsEntity) rhs;

            return compareByCreateDate(one, two);
        }
    }

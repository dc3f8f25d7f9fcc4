package com.galvovex.huashang.subscribe.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.galvovex.huashang.R;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.common.MapUtil;
import com.galvovex.huashang.home.ui.newsFragments.NewsViewPagerFragment;
import com.galvovex.huashang.subscribe.adapter.SubscribeListener;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.widget.NewHeaderView;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订阅信息适配器
 */
public class SubAdapter extends BaseAdapter implements SubscribeListener {

    /**
     * Click handler for one article row; it keeps the row's title view, data map and list
     * position.
     */
    public class ItemClickListener implements View.OnClickListener {
        HashMap<String, String> itemMap;
        TextView titileView;
        int position;

        public ItemClickListener(TextView v, HashMap<String, String> map, int position) {
            this.titileView = v;
            this.itemMap = map;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Stores the map and position first, then opens the article; the static articleClicked
            // flag is set on every click.
            setExtraData(itemMap);
            setClickPosition(position);
            NewsViewPagerFragment.articleClicked = true;
            openArticle(titileView, itemMap);
        }

    }

    private static class HeaderHolder {
        NewHeaderView headerView;
    }

    int displayMode;
    private boolean hasHeader;

    private boolean showReadCount;

    private boolean hideReadCount;

    private int bigMode;

    private String videoKey, askStartKey, activeKey;

    private ThemeData theme;

    /**
     * 栏目
     */
    private Column column;

    /**
     * 从列表前部拆出的条目数
     */
    public int offset;

    private ArrayList<HashMap<String, String>> items;
    private ArrayList<HashMap<String, String>> topItems;
    private ArrayList<HashMap<String, String>> bottomItems;
    private int selectedIndex;
    private Context context;
    public ArrayList<NewColumn> columns;

    public void setItems(ArrayList<HashMap<String, String>> items) {
        this.items = items;
        splitItems(this.items);
    }

    public void setItemsWithOffset(ArrayList<HashMap<String, String>> items, int selectedIndex) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        splitItems(this.items);
    }

    /**
     * Takes effect only at the next setItems or setItemsWithOffset call, since the split happens
     * there.
     */
    public void setSplitIndex(int offset) {
        this.offset = offset;
    }

    /**
     * isUpdateCount is stored in hideReadCount in every case. A theme that hides all counts wins;
     * otherwise column.showColRead "1" or the isShowReadCount string "0" hides them. With no theme
     * and no "0", counts show only when isUpdateCount is false.
     */
    public void updateShowReadCount(boolean isUpdateCount) {
        this.hideReadCount = isUpdateCount;
        String increase = context.getString(R.string.isShowReadCount);
        if (theme != null && theme.isHideAllReadCount == true) {
            showReadCount = false;

        } else if (theme != null && theme.isHideAllReadCount == false) {

            if (column != null && column.showColRead != null && column.showColRead.equals("1")) {
                showReadCount = false;

            } else {
                if (!StringUtil.isEmpty(increase) && increase.equals("0")) {
                    showReadCount = false;
                } else {
                    showReadCount = true;
                }
            }
        } else {
            if (!StringUtil.isEmpty(increase) && increase.equals("0")) {
                showReadCount = false;
            } else {
                showReadCount = !isUpdateCount;
            }
        }

    }

    /**
     * When offset is 0, bottomItems becomes the same list object as items. Otherwise both lists
     * are cleared and refilled, so repeated calls never accumulate rows.
     */
    private void splitItems(ArrayList<HashMap<String, String>> items) {

        if (this.offset == 0) {
            bottomItems = items;
        } else {
            // Clamps the split, e.g. offset 3 with 5 items puts 3 in topItems and 2 in
            // bottomItems; offset 8 with 5 items puts all 5 in topItems.
            int offsetIndex = Math.min(this.offset, items.size());
            topItems.clear();
            bottomItems.clear();
            for (int i = 0; i < items.size(); i++) {
                HashMap<String, String> map = items.get(i);
                if (i <= offsetIndex - 1) {
                    topItems.add(map);
                } else {
                    bottomItems.add(map);
                }
            }
        }

    }


    @Override
    public int getCount() {

        // A non-empty columns list adds a header row. With a positive offset the leading items
        // count as one extra row, e.g. 10 items with offset 3 give 2 + 7 = 9 rows, and never fewer
        // than 2.
        if (columns != null && columns.size() > 0) {
            if (offset <= 0) {
                return items == null ? 1 : 1 + items.size();
            } else {
                return items == null || items.size() <= offset ? 2 : 2 + items.size() - offset;
            }
        } else {
            if (items == null || items.size() == 0) {
                return 0;
            } else {
                if (offset > 0) {
                    // Without columns the leading offset items count as one row, e.g. 10 items
                    // with offset 3 give 8 rows.
                    return (items == null || items.size() <= offset) ? 1 : 1 + items.size() - offset;
                } else {
                    return items.size();
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            if (offset == 0) {
                return resolveItemType(position, true);
            }
            // With a positive offset, row 0 is always type 0.
            return 0; // 占位

        } else if (offset > 0) {
            // hasHeader becomes true only inside resolveItemType, so these branches depend on an
            // earlier call having resolved a header row.
            if (hasHeader) {
                if (columns != null && columns.size() > 0) {
                    if (offset == 1 && position == 2) {
                        return resolveItemType(1, false);
                    }
                    if (position >= 2) {
                        // Maps the row to an item index, e.g. offset 3 and row 4 give index 5.
                        position = position - 2 + offset;
                    }
                }
            }

        } else if (offset == 0) {
            if (hasHeader) {
                if (columns != null && columns.size() > 0) {
                    if (position > 0) {
                        return resolveItemType(position - 1, false);
                    }
                }
            }
        }

        if (columns == null || columns.size() <= 0) {
            if (offset != 0) {
                if (offset > 0) {
                    // Without columns, e.g. offset 3 and row 1 give item index 3.
                    position = position - 1 + offset;
                }
            }
        }

        return resolveItemType(position, true);
    }

    private int resolveItemType(int position, boolean isOtherItemShow) {
        HashMap<String, String> itemMap = null;
        // Stays 99 when no rule below matches or the index is past the end of items.
        int type = 99; // 默认类型
        if (position == 0) {
            itemMap = items.get(position);
            if (null != columns && columns.size() > 0) {
                if (offset == 0 && isOtherItemShow && position == 0) {
                    hasHeader = true;
                    type = 16; // 头部
                }
            }

        } else if (offset == 0) {
            itemMap = items.get(position);
            if (null != columns && columns.size() > 0) {
                if (isOtherItemShow && position == 0) {
                    hasHeader = true;
                    type = 16;
                }
            }

        } else {
            if (items.size() < position) {
                itemMap = null;
            } else if (items.size() == position && items.size() >= position - 1) {
                itemMap = items.get(position - 1);
            } else {
                itemMap = items.get(position);
            }

            if (null != columns && columns.size() > 0) {
                if (position == 1 && isOtherItemShow) {
                    hasHeader = true;
                    type = 16;
                }
            }
        }
        // Header rows skip the article-type mapping below.
        if (type == 16) {
            itemMap = null;
        }

        if (itemMap != null) {
            String articleType = MapUtil.getValue(itemMap, "articleType");
            String bp = MapUtil.getValue(itemMap, "bigPic");
            // bigMode is a field, so an item with an empty bigPic keeps the value from the item
            // resolved before it. A non-numeric bigPic throws NumberFormatException.
            if (!StringUtil.isEmpty(bp)) {
                bigMode = Integer.parseInt(MapUtil.getValue(itemMap, "bigPic"));
            }
            // bigMode 为 1 或 2 时使用大图类型
            switch (articleType) {
                case "0":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 9;
                    } else {
                        type = 1;
                    }
                    break;
                case "1":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 10;
                    } else {
                        type = 2;
                    }
                    break;
                case "2":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 11;
                    } else {
                        type = 3;
                    }
                    break;
                case "3":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 12;
                    } else {
                        type = 4;
                    }
                    break;
                case "4": {
                    if (bigMode == 1 || bigMode == 2) {
                        type = 13;
                    } else {
                        type = 5;
                    }
                    String vid = MapUtil.getValue(itemMap, videoKey);
                    String catalog = MapUtil.getValue(itemMap, askStartKey);
                    // Values equal to "null" in any letter case count as absent.
                    if ((vid != null && !"null".equalsIgnoreCase(vid) && vid.length() > 0)
                            || (catalog != null && !"null".equalsIgnoreCase(catalog) && catalog.length() > 0)) {
                        type = 7;
                    }
                    break;
                }
                // Uses the same types as "0".
                case "5":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 9;
                    } else {
                        type = 1;
                    }
                    break;
                case "6":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 14;
                    } else {
                        type = 6;
                    }
                    break;
                case "7": {
                    if (bigMode == 1 || bigMode == 2) {
                        type = 15;
                    } else {
                        type = 7;
                    }
                    break;
                }
                case "8":
                    type = 8;
                    break;
                case "9":
                    type = 20;
                    break;
                case "10":
                    type = 21;
                    break;
                case "11":
                    type = 22;
                    break;
                case "12":
                    type = 23;
                    break;
                case "109":
                    type = 17;
                    break;
                case "110":
                    type = 18;
                    break;
                case "111":
                    type = 19;
                    break;
                default:

                    break;
            }

            String activeid = MapUtil.getValue(itemMap, activeKey);
            String vid = MapUtil.getValue(itemMap, videoKey);
            String catalog = MapUtil.getValue(itemMap, askStartKey);

            // A non-empty activeKey, videoKey or askStartKey value turns any article type into 7,
            // overriding the switch.
            if ((activeid != null && !"null".equalsIgnoreCase(activeid) && activeid.length() > 0)
                    || (vid != null && !"null".equalsIgnoreCase(vid) && vid.length() > 0)
                    || (catalog != null && !"null".equalsIgnoreCase(catalog) && catalog.length() > 0)) {
                type = 7;
            }
        }

        return type;
    }

    @Override
    public Object getItem(int position) {
        // With offset 0, row 0 is the header and has no item.
        if (columns != null && columns.size() >= 0) {
            if (offset == 0 && position == 0) {
                return null;
            } else {
                if (offset != 0) {
                    // Skips the header and placeholder rows, e.g. offset 3 and row 2 give item
                    // index 3.
                    position = offset + position - 2;//skip header
                }
                return items.get(position);
            }
        } else {
            if (offset != 0) {
                // Without columns only the placeholder row is skipped, e.g. offset 3 and row 1
                // give item index 3.
                position = offset + position - 1;
            }
            return items.get(position);
        }
    }

}

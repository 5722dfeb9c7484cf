/*
 * Groups layout widgets into chain groups per axis, where orientation 0 means horizontal and any
 * other value vertical. getOrCreateChain finds the group a widget already belongs to and merges
 * the caller's group into it, or borrows a child's group for a container, or opens a new group. It
 * then adds the widget, stamps the group id on it and has each anchor on that axis call
 * findDependents with the same group and list. isFlexible checks the size modes of both axes.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutChainHelper {

    public static ChainGroup getOrCreateChain(ChainWidget widget, int orientation, ArrayList<ChainGroup> chains, ChainGroup parent) {
        int i;
        if (orientation == 0) {
            i = widget.horizontalGroupId;
        } else {
            i = widget.verticalGroupId;
        }
        // A known id that differs from the caller's group merges the caller's group into the match
        // and drops it from the list. E.g. widget id 4, parent id 7: group 7 merges into group 4,
        // is removed, and the widget joins 4. If no group has id 4, parent stays 7 and the
        // widget's id is later overwritten with 7.
        if (i != -1 && (parent == null || i != parent.id)) {
            for (int j = 0; j < chains.size(); j++) {
                ChainGroup chain = chains.get(j);
                if (chain.id == i) {
                    if (parent != null) {
                        parent.mergeInto(orientation, chain);
                        chains.remove(parent);
                    }
                    parent = chain;
                    break;
                }
            }
        } else if (i != -1) {
            // The widget already carries the caller's group id, so nothing changes.
            return parent;
        }
        if (parent == null) {
            // A container with no group takes the group of its first child that has an id on this
            // axis, if that group is in the list.
            if (widget instanceof WidgetGroup) {
                WidgetGroup widgetGroup = (WidgetGroup) widget;
                int j = 0;
                while (true) {
                    if (j >= widgetGroup.childCount) {
                        i = -1;
                        break;
                    }
                    ChainWidget curW = widgetGroup.children[j];
                    if (orientation == 0 && (i = curW.horizontalGroupId) != -1) {
                        break;
                    }
                    if (orientation == 1 && (i = curW.verticalGroupId) != -1) {
                        break;
                    }
                    j++;
                }
                if (i != -1) {
                    for (int k = 0; k < chains.size(); k++) {
                        ChainGroup chain = chains.get(k);
                        if (chain.id == i) {
                            parent = chain;
                            break;
                        }
                    }
                }
            }
            // No group was found, so a new one gets the next shared id and an empty widget list.
            if (parent == null) {
                ChainGroup chain = new ChainGroup();
                chain.widgets = new ArrayList<>();
                chain.results = null;
                chain.targetId = -1;
                chain.id = ChainGroup.nextId++;
                chain.orientation = orientation;
                parent = chain;
            }
            chains.add(parent);
        }
        int id = parent.id;
        ArrayList<ChainWidget> widgets = parent.widgets;
        // Returns early for a widget already in the group, so each widget is added and traversed
        // at most once per group.
        if (widgets.contains(widget)) {
            return parent;
        }
        widgets.add(widget);
        if (widget instanceof GuidelineWidget) {
            GuidelineWidget flexboxLayout = (GuidelineWidget) widget;
            // A guideline also follows its own anchor on the axis opposite its orientation.
            flexboxLayout.anchor.findDependents(flexboxLayout.orientation == 0 ? 1 : 0, parent, chains);
        }
        if (orientation == 0) {
            widget.horizontalGroupId = id;
            widget.leftAnchor.findDependents(orientation, parent, chains);
            widget.rightAnchor.findDependents(orientation, parent, chains);
        } else {
            widget.verticalGroupId = id;
            widget.topAnchor.findDependents(orientation, parent, chains);
            widget.baselineAnchor.findDependents(orientation, parent, chains);
            widget.bottomAnchor.findDependents(orientation, parent, chains);
        }
        // The center anchor is followed on both axes.
        widget.centerAnchor.findDependents(orientation, parent, chains);
        return parent;
    }

    /**
     * An axis counts when its mode is FIXED or WRAP_CONTENT, or MATCH_PARENT inside a parent that
     * isn't WRAP_CONTENT, and one axis is enough. E.g. horizontal MATCH_PARENT in a WRAP_CONTENT
     * parent gives false unless the vertical axis qualifies, such as vertical FIXED.
     */
    public static boolean isFlexible(ChainWidget.SizeMode horizontalParentMode, ChainWidget.SizeMode verticalParentMode, ChainWidget.SizeMode horizontalMode, ChainWidget.SizeMode verticalMode) {
        boolean hFlexible = horizontalMode == ChainWidget.SizeMode.FIXED ||
                horizontalMode == ChainWidget.SizeMode.WRAP_CONTENT ||
                (horizontalMode == ChainWidget.SizeMode.MATCH_PARENT && horizontalParentMode != ChainWidget.SizeMode.WRAP_CONTENT);
        boolean vFlexible = verticalMode == ChainWidget.SizeMode.FIXED ||
                verticalMode == ChainWidget.SizeMode.WRAP_CONTENT ||
                (verticalMode == ChainWidget.SizeMode.MATCH_PARENT &&
                        verticalParentMode != ChainWidget.SizeMode.WRAP_CONTENT);
        return (hFlexible || vFlexible);
    }

}

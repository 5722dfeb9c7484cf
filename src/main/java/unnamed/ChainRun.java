/*
 * Builds and resolves one dependency node that places a chain layout widget in a layout solver.
 * addChain links the run's start anchor both ways to the chosen edge of each counted child and
 * makes it depend on the widget's own edges. resolve takes the smallest or largest of those child
 * edge values and adds the margin, and applyResolved copies the result into the widget's
 * horizontal or vertical final position. reset clears the group and the anchor value so the cycle
 * can run again.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainRun extends WidgetRun {
    public ChainRun(ChainWidget widget) {
        super(widget);
    }

    /**
     * Makes this run's start anchor wait on dependencyAnchor; recording the link on both sides
     * lets the solver walk from the dependency to this run.
     */
    public final void addDependency(ChainAnchor dependencyAnchor) {
        ChainAnchor thisAnchor = this.start;
        thisAnchor.dependencies.add(dependencyAnchor);
        dependencyAnchor.targets.add(thisAnchor);
    }

    @Override // unnamed.WidgetRun
    public final void addChain() {
        ChainWidget chainWidget = this.widget;
        if (chainWidget instanceof ChainLayout) {
            ChainAnchor chainAnchor = this.start;
            chainAnchor.delegated = true;
            // These targets are the list that resolve later scans for the minimum or maximum
            // value.
            ArrayList arrayList = chainAnchor.targets;
            ChainLayout chainLayout = (ChainLayout) chainWidget;
            int i = chainLayout.chainStyle;
            boolean z = chainLayout.includeInvisible;
            int i2 = 0;
            if (i != 0) {
                if (i == 1) {
                    chainAnchor.side = ChainAnchor.Side.RIGHT;
                    while (i2 < chainLayout.widgetCount) {
                        ChainWidget chainWidget2 = chainLayout.widgets[i2];
                        // A child counts when includeInvisible is set or its visibility is not 8.
                        // Its edge then lists the start anchor among its dependencies and becomes
                        // one of that anchor's targets.
                        if (z || chainWidget2.visibility != 8) {
                            ChainAnchor chainAnchor2 = chainWidget2.horizontal.end;
                            chainAnchor2.dependencies.add(chainAnchor);
                            arrayList.add(chainAnchor2);
                        }
                        i2++;
                    }
                    // The widget's own horizontal edges are added as dependencies through
                    // addDependency, so this anchor waits on both of them.
                    addDependency(this.widget.horizontal.start);
                    addDependency(this.widget.horizontal.end);
                    return;
                } else if (i == 2) {
                    chainAnchor.side = ChainAnchor.Side.TOP;
                    while (i2 < chainLayout.widgetCount) {
                        ChainWidget chainWidget3 = chainLayout.widgets[i2];
                        if (z || chainWidget3.visibility != 8) {
                            ChainAnchor chainAnchor3 = chainWidget3.vertical.start;
                            chainAnchor3.dependencies.add(chainAnchor);
                            arrayList.add(chainAnchor3);
                        }
                        i2++;
                    }
                    // Top and bottom styles depend on the widget's vertical edges instead.
                    addDependency(this.widget.vertical.start);
                    addDependency(this.widget.vertical.end);
                    return;
                } else if (i == 3) {
                    chainAnchor.side = ChainAnchor.Side.BOTTOM;
                    while (i2 < chainLayout.widgetCount) {
                        ChainWidget chainWidget4 = chainLayout.widgets[i2];
                        if (z || chainWidget4.visibility != 8) {
                            ChainAnchor chainAnchor4 = chainWidget4.vertical.end;
                            chainAnchor4.dependencies.add(chainAnchor);
                            arrayList.add(chainAnchor4);
                        }
                        i2++;
                    }
                    addDependency(this.widget.vertical.start);
                    addDependency(this.widget.vertical.end);
                    return;
                } else {
                    return;
                }
            }
            chainAnchor.side = ChainAnchor.Side.LEFT;
            while (i2 < chainLayout.widgetCount) {
                ChainWidget chainWidget5 = chainLayout.widgets[i2];
                if (z || chainWidget5.visibility != 8) {
                    ChainAnchor chainAnchor5 = chainWidget5.horizontal.start;
                    chainAnchor5.dependencies.add(chainAnchor);
                    arrayList.add(chainAnchor5);
                }
                i2++;
            }
            addDependency(this.widget.horizontal.start);
            addDependency(this.widget.horizontal.end);
        }
    }

    @Override // unnamed.WidgetRun
    public final void applyResolved() {
        ChainWidget chainWidget = this.widget;
        if (chainWidget instanceof ChainLayout) {
            int i = ((ChainLayout) chainWidget).chainStyle;
            ChainAnchor chainAnchor = this.start;
            // Styles 0 and 1 are horizontal, so the value goes to finalHorizontal; every other
            // style writes finalVertical.
            if (i == 0 || i == 1) {
                chainWidget.finalHorizontal = chainAnchor.value;
            } else {
                chainWidget.finalVertical = chainAnchor.value;
            }
        }
    }

    @Override // unnamed.WidgetRun
    public final boolean isCenterDimension() {
        return false;
    }

    @Override // unnamed.WidgetRun
    public final void reset() {
        // Dropping the group and the anchor value lets the next pass resolve from scratch.
        this.group = null;
        this.start.clearValue();
    }

    @Override // unnamed.WidgetRun
    public final void resolve(ResolutionListener resolutionListener) {
        // Unlike addChain, this casts without a type check, so it requires the widget to be a
        // ChainLayout.
        ChainLayout chainLayout = (ChainLayout) this.widget;
        int i = chainLayout.chainStyle;
        ChainAnchor chainAnchor = this.start;
        ArrayList arrayList = chainAnchor.targets;
        int size = arrayList.size();
        // i2 tracks the minimum target value, with -1 meaning none seen yet; i3 tracks the maximum
        // and starts at 0. With targets 10, 40 and 25, i2 ends at 10 and i3 at 40. An empty target
        // list leaves i2 at -1 and i3 at 0.
        int i2 = -1;
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            ChainAnchor chainAnchor2 = (ChainAnchor) arrayList.get(i4);
            int i5 = chainAnchor2.value;
            if (i2 == -1 || i5 < i2) {
                i2 = i5;
            }
            if (i3 < i5) {
                i3 = i5;
            }
        }
        // Left and top styles (0, 2) align to the lowest child edge, and right and bottom styles
        // to the highest; the margin is added in both cases. With margin 8 and targets 10 and 40,
        // style 0 resolves to 18 and style 1 to 48.
        if (i == 0 || i == 2) {
            chainAnchor.resolveTo(chainLayout.margin + i2);
        } else {
            chainAnchor.resolveTo(chainLayout.margin + i3);
        }
    }
}

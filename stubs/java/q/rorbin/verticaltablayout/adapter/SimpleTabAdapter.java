// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): the base that callers extend with a count and titles.
package q.rorbin.verticaltablayout.adapter;

public abstract class SimpleTabAdapter implements TabAdapter {
}

// Stand-in for MagicIndicator ...buildins.commonnavigator.abs.IMeasurablePagerTitleView: a title that tells where
// its content (e.g. its text) lies, for indicators that fit the content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}

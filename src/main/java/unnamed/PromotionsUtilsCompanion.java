package unnamed;

/** PromotionsUtils' companion object (its members are PromotionsUtils' statics). */
public final class PromotionsUtilsCompanion {
}

package masterclassitems

/**
 * A masterclass row of a mixed list (MixedItemAdapter): a list item of this type is drawn by
 * MasterclassHorizontalViewHolder.
 */
interface MasterclassItem

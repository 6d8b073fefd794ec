package navigator

/** Moves between item indexes; each answers -1 where there is no such item. */
interface ItemNavigator {
  fun nextIfNotLast(index: Int): Int

  fun next(index: Int): Int

  fun previousIfNotFirst(index: Int): Int

  fun previous(index: Int): Int
}

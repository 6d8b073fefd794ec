package ordering

/** A key with an order (FileHelpers.maxOf picks the later of two). */
interface OrderedKey : Comparable<OrderedKey>

// Stand-in for DataFixerUpper: MapCodec, only as a type.
package com.mojang.serialization;

public class MapCodec<A> {
}

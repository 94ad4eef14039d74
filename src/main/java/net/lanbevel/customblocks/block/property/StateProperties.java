/*
 * Shared property instances that blocks refer to by field, each created once when this class is
 * initialized.
 */
package net.lanbevel.customblocks.block.property;

import net.lanbevel.customblocks.block.general.DoorBlock;
import net.lanbevel.customblocks.block.general.StackedBlock;
import net.lanbevel.customblocks.block.general.VerticalSlabBlock;

public class StateProperties {

  public static final BoolProperty ACTIVATED = BoolProperty.create("activated");
  public static final AxisProperty AXIS = AxisProperty.create();
  /**
   * Uses the name haxis, distinct from the axis name that AXIS already carries.
   */
  public static final EnumProperty<VerticalSlabBlock.EnumAxis> H_AXIS = EnumProperty.create("haxis", VerticalSlabBlock.EnumAxis.class);
  public static final DirectionProperty FACING = DirectionProperty.create();
  /**
   * FACING and ENUM_FACING both carry the name facing but hold different enum types.
   */
  public static final EnumDirectionProperty ENUM_FACING = EnumDirectionProperty.create();
  public static final EnumProperty<DoorBlock.EnumHingePosition> HINGE = EnumProperty.create("hinge", DoorBlock.EnumHingePosition.class);
  public static final BoolProperty POWERED = BoolProperty.create("powered");
  public static final EnumProperty<EnumBlockHalf> HALF = EnumProperty.create("half", EnumBlockHalf.class);
  public static final EnumProperty<StackedBlock.EnumLayer> LAYERS = EnumProperty.create("layers", StackedBlock.EnumLayer.class);
  /**
   * Declared as BoolProperty although the factory returns the WaterloggedProperty subclass.
   */
  public static final BoolProperty WATERLOGGED = WaterloggedProperty.create();
  public static final RotationProperty ROTATION = RotationProperty.create();

}

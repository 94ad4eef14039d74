/*
 * Checks that starting the client mod registers each mod block with its item, state properties,
 * colour providers and render layer, along with the mod's sounds and item groups. It also checks
 * that the "cb:init" handshake is answered in both the configuration and play phases. The launch
 * in the @BeforeAll method runs once, so all three tests read registries filled by that single
 * start. Small helpers read a property's name by its kind, read a buffer back as a string, and
 * collect the "cb:" ids of a registry.
 */
package net.lanbevel.customblocksclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientConfigurationNetworking;
import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.impl.blockrenderlayer.BlockRenderLayerMapImpl;
import net.fabricmc.fabric.impl.client.rendering.ColorProviderRegistryImpl;
import net.lanbevel.customblocks.ModBlocks;
import net.lanbevel.customblocks.block.ColorizedBlock;
import net.lanbevel.customblocks.block.ModBlock;
import net.lanbevel.customblocks.block.property.BoolProperty;
import net.lanbevel.customblocks.block.property.EnumProperty;
import net.lanbevel.customblocks.block.property.IntProperty;
import net.lanbevel.customblocks.block.property.ModProperty;
import net.lanbevel.customblocksclient.block.VersionBlock;
import net.lanbevel.customblocksclient.packet.CustomBlocksC2SConfigPacket;
import net.lanbevel.stubs.fabric.FabricLauncher;
import net.lanbevel.stubs.launch.StubMixinService;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2817;
import net.minecraft.class_2960;
import net.minecraft.class_634;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FabricStartTest {

  /**
   * Runs once for the class, before any test reads a registry; the failure check comes right after
   * launch so that problems raised during start fail the tests up front.
   */
  @BeforeAll
  static void start() {
    FabricLauncher.launch();
    StubMixinService.checkFailures();
  }

  /**
   * Picks the getter by property kind. Anything that is neither a BoolProperty nor an IntProperty
   * is cast to EnumProperty, so any other kind throws ClassCastException.
   */
  private static String name(ModProperty<?> property) {
    return property instanceof BoolProperty ? ((BoolProperty) property).getName()
        : property instanceof IntProperty ? ((IntProperty) property).getName() : ((EnumProperty<?>) property).getName();
  }

  /**
   * Reads the buffer back with method_19772 so a reply can be compared with its expected JSON
   * text.
   */
  private static String payload(class_2540 buf) {
    return buf.method_19772();
  }

  /**
   * Each mod block must be the same object as the registry entry under its key, and so must its
   * item; the registries and ModBlocks must agree one to one.
   */
  @Test
  void startingTheModRegistersBlocksItemsGroupsSoundsColoursAndRenderLayers() throws Exception {
    BlockRenderLayerMapImpl layers = (BlockRenderLayerMapImpl) BlockRenderLayerMap.INSTANCE;
    for (ModBlock modBlock : ModBlocks.getBlocks().values()) {
      class_2960 id = class_2960.method_12829(modBlock.getBlockKey().getLocation());
      VersionBlock block = (VersionBlock) class_7923.field_41175.method_10223(id);
      assertSame(block, modBlock.getBlockHandle());
      String versionBlockClass = "net.lanbevel.customblocksclient.block." + modBlock.getVersionBlockClass();
      // The named subclass is expected only when getVersionBlockClass is non-null and its class
      // file is on the test class path. Otherwise the plain VersionBlock is expected, and the
      // "....null" name built from a null value is never compared.
      boolean own = modBlock.getVersionBlockClass() != null
          && getClass().getClassLoader().getResource(versionBlockClass.replace('.', '/') + ".class") != null;
      assertEquals(own ? versionBlockClass : VersionBlock.class.getName(), block.getClass().getName());

      // Compares the declared property names with the names on the default state as sets, so order
      // does not matter; modBlock.toString() in the message identifies the failing block.
      List<ModProperty<?>> properties = new ArrayList<>();
      modBlock.addProperties(properties);
      class_2680 defaultState = block.method_9564();
      assertEquals(properties.stream().map(FabricStartTest::name).collect(Collectors.toSet()),
          defaultState.method_28501().stream().map(class_2769::method_11899).collect(Collectors.toSet()), modBlock.toString());
      assertSame(defaultState, modBlock.getDefaultState());

      assertSame(modBlock.getItemHandle(), class_7923.field_41178.method_10223(id));
      assertSame(block, ((net.minecraft.class_1747) modBlock.getItemHandle()).method_7711());

      // Colour providers must exist for both the block and its item exactly when the block is a
      // ColorizedBlock whose shouldColorize is true.
      boolean colorized = modBlock instanceof ColorizedBlock && ((ColorizedBlock) modBlock).shouldColorize();
      assertEquals(colorized, ColorProviderRegistryImpl.BLOCK.get(block) != null, modBlock.toString());
      assertEquals(colorized, ColorProviderRegistryImpl.ITEM.get(block.method_8389()) != null);

      // The cutout check runs first, so a cutout full cube expects the method_23579 layer. A
      // non-cutout full cube expects method_23577, and any other block expects no layer entry
      // (null).
      class_1921 layer = modBlock.isCutout() ? class_1921.method_23579() : modBlock.isFullCube() ? class_1921.method_23577() : null;
      assertSame(layer, layers.getBlockLayer(block), modBlock.toString());
    }
    assertTrue(ColorProviderRegistryImpl.BLOCK.get((VersionBlock) ModBlocks.getBlockByKey("cb:spruce_hedge").getBlockHandle()) != null);

    // ids keeps only "cb:" entries, so vanilla sounds and groups do not affect these sets.
    assertEquals(Set.of("cb:block.blinds.open", "cb:block.blinds.close", "cb:block.diving_board.bounce"), ids(class_7923.field_41172));
    assertEquals(Set.of("cb:default", "cb:garden"), ids(class_7923.field_44687));
    class_1761 garden = class_7923.field_44687.method_10223(class_2960.method_12829("cb:garden"));
    // method_47306 fills the group's contents; method_47313 would otherwise be read before
    // anything is built. The garden items must follow ModBlocks iteration order.
    garden.method_47306(new class_1761.class_8128());
    assertEquals(ModBlocks.getBlocks().values().stream().filter(b -> "garden".equals(b.getItemGroup()))
        .map(ModBlock::getItemHandle).collect(Collectors.toList()), garden.method_47313().stream().map(class_1799::method_7909).collect(Collectors.toList()));
    class_1761 defaultGroup = class_7923.field_44687.method_10223(class_2960.method_12829("cb:default"));
    defaultGroup.method_47306(new class_1761.class_8128());
    // The painting must be in the method_47313 list of the default group but absent from its
    // method_47312 list.
    Object painting = ModBlocks.getBlockByKey("cb:painting").getItemHandle();
    assertTrue(defaultGroup.method_47313().stream().anyMatch(stack -> stack.method_7909() == painting));
    assertFalse(defaultGroup.method_47312().stream().anyMatch(stack -> stack.method_7909() == painting));
    // iterator().next() requires the garden group to hold at least one item; that first garden
    // item must not also appear in the default group.
    assertFalse(defaultGroup.method_47313().stream().anyMatch(stack -> stack.method_7909() == garden.method_47313().iterator().next().method_7909()));
  }

  /**
   * Walks every registry entry and keeps ids starting with "cb:". A HashSet means order and
   * duplicates do not matter.
   */
  private static <T> Set<String> ids(net.minecraft.class_2378<T> registry) {
    Set<String> ids = new java.util.HashSet<>();
    for (T entry : registry) {
      String id = registry.method_10221(entry).toString();
      if (id.startsWith("cb:")) {
        ids.add(id);
      }
    }
    return ids;
  }

  /**
   * receive must report the "{}" request on "cb:init" as handled. The newest sent packet must be
   * the reply, and it must write exactly {"protocol":4}.
   */
  @Test
  void theConfigurationHandshakeIsAnsweredWithTheProtocol() {
    class_2540 request = new class_2540(Unpooled.buffer()).method_10814("{}");
    assertTrue(ClientConfigurationNetworking.receive(class_2960.method_12829("cb:init"), request));
    List<FabricPacket> sent = ClientConfigurationNetworking.getSentPackets();
    CustomBlocksC2SConfigPacket reply = assertInstanceOf(CustomBlocksC2SConfigPacket.class, sent.get(sent.size() - 1));
    assertEquals("cb:init", CustomBlocksC2SConfigPacket.TYPE.getId().toString());
    class_2540 written = new class_2540(Unpooled.buffer());
    reply.write(written);
    assertEquals("{\"protocol\":4}", payload(written));
  }

  /**
   * A "Hello" payload on "cb:init" must send nothing; only "StartHandshake" sends exactly one
   * reply, on the same channel and with the same protocol JSON as the configuration reply.
   */
  @Test
  void thePlayHandshakeIsAnsweredOnlyWhenTheServerAsksForIt() {
    class_634 handler = new class_634();
    handler.method_11152(new class_2658(class_2960.method_12829("cb:init"), new class_2540(Unpooled.buffer()).method_10814("Hello")));
    assertTrue(handler.sentPackets.isEmpty());
    handler.method_11152(new class_2658(class_2960.method_12829("cb:init"), new class_2540(Unpooled.buffer()).method_10814("StartHandshake")));
    assertEquals(1, handler.sentPackets.size());
    class_2817 reply = (class_2817) handler.sentPackets.get(0);
    assertEquals("cb:init", reply.method_36169().toString());
    assertEquals("{\"protocol\":4}", payload(reply.method_36170()));
  }
}

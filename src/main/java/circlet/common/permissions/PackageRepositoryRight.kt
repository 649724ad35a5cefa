/*
 * Defines package repository rights that all share one type, the PackageRepositories group and
 * internal = true, so each object supplies only its code, title and granted rights. The three
 * objects form a chain: AdminRepository lists WriteRepository, which lists ReadRepository.
 */
package circlet.common.permissions

open class PackageRepositoryRight(uniqueCode: UniqueRightCode,
                                  title: String,
                                  grantedRights: List<Right> = emptyList()
) : Right(PackageRepositoryRight.PackageRepositoryRightType,
    uniqueCode,
    title,
    group = RightGroup.PackageRepositories,
    internal = true,
    grantedRights = grantedRights) {

    object PackageRepositoryRightType : RightType("Package repository rights")

    object ReadRepository : PackageRepositoryRight(UniqueRightCode("PackageRepository.Read"), "Read")

    object WriteRepository : PackageRepositoryRight(UniqueRightCode("PackageRepository.Write"), "Write",
        grantedRights = listOf(ReadRepository))

    /**
     * Lists only WriteRepository directly, not ReadRepository.
     */
    object AdminRepository : PackageRepositoryRight(UniqueRightCode("PackageRepository.Admin"), "Admin",
        grantedRights = listOf(WriteRepository))

}
